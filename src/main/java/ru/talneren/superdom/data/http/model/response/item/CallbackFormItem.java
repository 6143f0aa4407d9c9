/*
 * Gson fills the form's heading, description, field list and consent text. The class has only
 * getters, so it is read as sent.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The callback request form; personalDataInfo is the HTML consent text shown under it.
 */
public class CallbackFormItem {
    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    /**
     * Holds the fields of the form in response order. It is null when the orderForm key is absent.
     */
    @SerializedName("orderForm")
    ArrayList<ServiceFormItem> orderForm;

    @SerializedName("personalDataInfo")
    String personalDataInfo;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ServiceFormItem> getOrderForm() {
        return orderForm;
    }

    public String getPersonalDataInfo() {
        return personalDataInfo;
    }
}
