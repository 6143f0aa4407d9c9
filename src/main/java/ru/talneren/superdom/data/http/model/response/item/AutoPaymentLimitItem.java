/*
 * Has the same shape as the e-mail item. Gson fills the title, value and placeholder strings, each
 * null when missing. The limit is a string, so no number is parsed here.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * The monthly auto payment limit.
 */
public class AutoPaymentLimitItem {
    @SerializedName("title")
    String title;

    @SerializedName("value")
    String value;

    @SerializedName("placeholder")
    String placeholder;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getPlaceholder() {
        return placeholder;
    }
}
