package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * An action button of a booking card; a payment button carries its payment page.
 */
public class ReservationButton {
    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    /**
     * A missing key reads as false, the same as a button the server marks as not enabled.
     */
    @SerializedName("isEnabled")
    boolean isEnabled;

    @SerializedName("url")
    String url;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getUrl() {
        return url;
    }
}
