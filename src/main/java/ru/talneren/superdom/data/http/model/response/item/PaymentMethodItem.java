package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A way to pay, e.g. a card or Google Pay.
 */
public class PaymentMethodItem {
    /**
     * Gson fills these by key; each is null when its key is missing.
     */
    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    @SerializedName("icon")
    String icon;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
