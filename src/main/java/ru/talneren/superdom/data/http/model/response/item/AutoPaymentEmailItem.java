/*
 * Gson fills three strings: a label, the current address in value and the placeholder text. Each
 * stays null when its key is absent, and only getters expose them.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * The e-mail the auto payment receipts go to.
 */
public class AutoPaymentEmailItem {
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
