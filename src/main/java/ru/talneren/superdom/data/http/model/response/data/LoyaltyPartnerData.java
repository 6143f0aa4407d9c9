/*
 * Gson fills six fields from the partner response, and each getter returns its field as read; the
 * class has no setters or logic of its own.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.LoyaltyOfferItem;

/**
 * A loyalty program partner, its offer to the members and its list of offers.
 */
public class LoyaltyPartnerData {

    /**
     * This is a primitive int, so a missing id reads as 0 rather than null.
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

    /**
     * Null when the key is missing; it is not replaced by an empty list.
     */
    @SerializedName("offers")
    ArrayList<LoyaltyOfferItem> offers;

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

    public ArrayList<LoyaltyOfferItem> getOffers() {
        return offers;
    }
}
