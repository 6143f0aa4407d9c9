/*
 * Gson model of one choice within a form element, with its label, price, image and button text,
 * plus a selected flag the client can toggle. Every string defaults to an empty string and enabled
 * defaults to true. Getters therefore return these defaults rather than null for keys the JSON
 * leaves out.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

public class ServiceFormValueItem {
    @SerializedName("id")
    String id = "";
    @SerializedName("name")
    String name = "";
    @SerializedName("title")
    String title = "";
    @SerializedName("value")
    String value = "";
    @SerializedName("selected")
    boolean selected = false;
    @SerializedName("setDefault")
    boolean setDefault;
    @SerializedName("companyPricePrice")
    String companyPricePrice = "";
    @SerializedName("companyPriceTitle")
    String companyPriceTitle = "";
    @SerializedName("companyPriceCurrencySign")
    String companyPriceCurrencySign = "";
    @SerializedName("measureUnitTitle")
    String measureUnitTitle = "";
    @SerializedName("description")
    String description = "";
    @SerializedName("image")
    String image = "";
    @SerializedName("buttonText")
    String buttonText = "";
    @SerializedName("enabled")
    boolean enabled = true;

    /**
     * Gives Gson a no-argument constructor to call, so the field initializers run during parsing.
     * Without it, Gson would create instances without running them.
     */
    public ServiceFormValueItem() {
    }

    /**
     * A value picked from a list loaded apart from the form.
     */
    public ServiceFormValueItem(String id, String title, boolean selected) {
        // Only the id, title and flag are set. Every other field keeps its initializer, so enabled
        // is true and setDefault is false.
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Affects only this instance; other choices in the same list keep their own flags.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSetDefault() {
        return setDefault;
    }

    public String getCompanyPricePrice() {
        return companyPricePrice;
    }

    public String getCompanyPriceTitle() {
        return companyPriceTitle;
    }

    public String getCompanyPriceCurrencySign() {
        return companyPriceCurrencySign;
    }

    public String getMeasureUnitTitle() {
        return measureUnitTitle;
    }
}
