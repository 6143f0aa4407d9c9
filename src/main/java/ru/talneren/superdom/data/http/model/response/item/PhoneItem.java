package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number with what it is for.
 */
public class PhoneItem {
    /**
     * Kept as text as sent, with no formatting or check here.
     */
    @SerializedName("phone")
    String phone;

    @SerializedName("description")
    String description;

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }
}
