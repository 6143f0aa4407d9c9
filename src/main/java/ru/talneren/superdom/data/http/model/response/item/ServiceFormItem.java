/*
 * Gson model of one element of a service form: its identity and type, its current value, bounds,
 * input settings, pricing, available dates and the choices for a select. The class keeps the
 * implicit no-argument constructor, so Gson runs the field initializers and their values remain
 * when the response omits a key. The value, the choice list and maxCount have setters, so the form
 * can be filled in and its choices replaced after parsing.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceFormItem {
    @SerializedName("id")
    String id;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    @SerializedName("type")
    String type;
    @SerializedName("elementTypeId")
    String elementTypeId;
    @SerializedName("elementTypeTitle")
    String elementTypeTitle;
    /**
     * Both are plain strings read back unchanged, and this class compares them with no other
     * element.
     */
    @SerializedName("showIfElementId")
    String showIfElementId;
    @SerializedName("showIfElementValue")
    String showIfElementValue;
    @SerializedName("value")
    String value;
    @SerializedName("valueId")
    String valueId;
    @SerializedName("placeholder")
    String placeholder;
    /**
     * Null when the key is absent, because the field has no initializer. setValueItems replaces
     * the whole list reference.
     */
    @SerializedName("values")
    ArrayList<ServiceFormValueItem> valueItems;
    /**
     * maxCount, max and min are ints that fall to 0 when absent, so a 0 cannot be told apart from
     * a missing bound.
     */
    @SerializedName("maxCount")
    int maxCount;
    @SerializedName("max")
    int max;
    @SerializedName("min")
    int min;
    @SerializedName("inputType")
    String inputType;
    /**
     * The JSON key is inputSize, while the Java field and getter carry a different name.
     */
    @SerializedName("inputSize")
    String inputFiledSize;
    /**
     * Defaults that apply when a key is absent: not read-only, restriction on and a minimum value
     * of 0.
     */
    @SerializedName("readonly")
    boolean readOnly = false;
    @SerializedName("restriction")
    boolean restriction = true;
    @SerializedName("minValue")
    long minValue = 0;
    @SerializedName("length")
    int length;
    @SerializedName("uploadLink")
    String uploadLink;
    @SerializedName("companyPriceCurrencySign")
    String companyPriceCurrencySign;
    @SerializedName("companyPricePrice")
    String companyPricePrice;
    /**
     * An empty string rather than null when the key is absent.
     */
    @SerializedName("timezone")
    String timezone = "";
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("availableDates")
    ArrayList<AvailableDateItem> availableDateItems;
    /**
     * Defaults to true when the key is absent, unlike the other primitive flags, which fall to
     * false.
     */
    @SerializedName("hasQuantity")
    boolean hasQuantity = true;
    /**
     * Path the values of a select are loaded from when the form does not list them.
     */
    @SerializedName("remoteValueSource")
    String remoteValueSource;

    public String getRemoteValueSource() {
        return remoteValueSource;
    }

    public void setValueItems(ArrayList<ServiceFormValueItem> valueItems) {
        this.valueItems = valueItems;
    }

    public boolean isHasQuantity() {
        return hasQuantity;
    }

    public ArrayList<AvailableDateItem> getAvailableDateItems() {
        return availableDateItems;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getCompanyPriceCurrencySign() {
        return companyPriceCurrencySign;
    }

    public String getCompanyPricePrice() {
        return companyPricePrice;
    }

    public String getUploadLink() {
        return uploadLink;
    }

    public int getLength() {
        return length;
    }

    public long getMinValue() {
        return minValue;
    }

    public boolean isRestriction() {
        return restriction;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getElementTypeId() {
        return elementTypeId;
    }

    public String getElementTypeTitle() {
        return elementTypeTitle;
    }

    public String getShowIfElementId() {
        return showIfElementId;
    }

    public String getShowIfElementValue() {
        return showIfElementValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * Overwrites the parsed value, and nothing here checks it against the choices, bounds or
     * length.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValueId() {
        return valueId;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public ArrayList<ServiceFormValueItem> getValueItems() {
        return valueItems;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputFiledSize() {
        return inputFiledSize;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
