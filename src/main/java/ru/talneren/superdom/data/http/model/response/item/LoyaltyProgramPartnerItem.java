/*
 * Holds one loyalty program partner read by Gson from the server JSON. It has plain getters and no
 * setters, so its values change only by parsing again.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A loyalty program partner; the descriptions are HTML.
 */
public class LoyaltyProgramPartnerItem {
    /**
     * Stays 0 when the key is absent, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("image")
    String image;

    @SerializedName("description")
    String description;

    @SerializedName("offerDescription")
    String offerDescription;

    public int getId() {
        return id;
    }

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
}
