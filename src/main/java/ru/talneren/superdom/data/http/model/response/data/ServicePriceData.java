package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * The price of a service order as filled so far.
 */
public class ServicePriceData {

    @SerializedName("title")
    String title;

    /**
     * Both fields are text as sent; the price is not parsed into a number here.
     */
    @SerializedName("price")
    String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
