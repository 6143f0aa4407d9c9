/*
 * Holds one service's detail page parsed by Gson: identity, short and full descriptions, an
 * agreement and whether it must be accepted, image and icon, price and price label, company info,
 * a button title, an order form, a brand page id, a rating label and files. Getters expose each
 * field exactly as stored, with no derived values.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.FileItem;
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem;

public class ServiceDetailsData {

    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("fullDescription")
    String fullDescription;

    @SerializedName("agreement")
    String agreement;

    @SerializedName("isAgreementRequired")
    boolean isAgreementRequired;

    @SerializedName("image")
    String image;

    @SerializedName("icon")
    String icon;

    /**
     * A missing "price" leaves 0, which looks the same as a price of zero, and a non-integer JSON
     * number here makes Gson's parse fail.
     */
    @SerializedName("price")
    int price;

    @SerializedName("priceLabel")
    String priceLabel;

    @SerializedName("companyTitle")
    String companyTitle;

    @SerializedName("companyImage")
    String companyImage;

    @SerializedName("companyTypeTitle")
    String companyTypeTitle;

    @SerializedName("buttonTitle")
    String buttonTitle;

    @SerializedName("orderForm")
    ArrayList<ServiceFormItem> formItems;

    /**
     * A missing "brandPageId" leaves 0, because there is no -1 initializer here as there is for
     * the ids in NewsfeedDetailsData.
     */
    @SerializedName("brandPageId")
    int brandPageId;

    /**
     * The JSON key "isPayableAtCreating" fills this field, so isCalculateRequired() reports that
     * key's value; the annotation, not the field name, decides the mapping.
     */
    @SerializedName("isPayableAtCreating")
    boolean isCalculateRequired;

    @SerializedName("ratingLabel")
    String ratingLabel;

    @SerializedName("files")
    ArrayList<FileItem> fileItems;

    public String getRatingLabel() {
        return ratingLabel;
    }

    public ArrayList<FileItem> getFileItems() {
        return fileItems;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public String getAgreement() {
        return agreement;
    }

    public boolean isAgreementRequired() {
        return isAgreementRequired;
    }

    public String getImage() {
        return image;
    }

    public String getIcon() {
        return icon;
    }

    public int getPrice() {
        return price;
    }

    public String getCompanyTitle() {
        return companyTitle;
    }

    public String getCompanyImage() {
        return companyImage;
    }

    public String getCompanyTypeTitle() {
        return companyTypeTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public ArrayList<ServiceFormItem> getFormItems() {
        return formItems;
    }

    public int getBrandPageId() {
        return brandPageId;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public boolean isCalculateRequired() {
        return isCalculateRequired;
    }
}
