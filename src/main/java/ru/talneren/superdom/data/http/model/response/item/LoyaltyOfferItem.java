package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * An offer of a loyalty program partner: its picture, title, text (HTML), the benefit, how long it
 * lasts and the page that tells more.
 */
public class LoyaltyOfferItem {
    @SerializedName("title")
    String title;

    @SerializedName("image")
    String image;

    /**
     * HTML, so it must be shown as markup, not plain text.
     */
    @SerializedName("description")
    String description;

    @SerializedName("offerDescription")
    String offerDescription;

    /**
     * Free text for how long the offer lasts, not a date to parse.
     */
    @SerializedName("time")
    String time;

    /**
     * The page that tells more about the offer; null when the response has none.
     */
    @SerializedName("url")
    String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }
}
