/*
 * Holds one booking of the bookings list as Gson reads it from JSON, with read-only getters and no
 * setters. Ids and flags are primitives, so missing keys read as 0 or false instead of null.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A booking of the user in the public zone bookings list; bookingStatusId tells which booking screen it opens.
 */
public class ReservationItem {
    /**
     * An absent id reads as 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    int id;

    @SerializedName("offerId")
    int offerId;

    /**
     * Stays 0 when absent, so any screen choice keyed on it gets 0 in that case.
     */
    @SerializedName("bookingStatusId")
    int bookingStatusId;

    @SerializedName("statusTitle")
    String statusTitle;

    @SerializedName("statusColor")
    String statusColor;

    @SerializedName("buildingProjectTitle")
    String buildingProjectTitle;

    @SerializedName("offerCategoryTitle")
    String offerCategoryTitle;

    @SerializedName("offerTotalAreaSize")
    String offerTotalAreaSize;

    /**
     * Price and area come as text and are returned unchanged.
     */
    @SerializedName("offerPrice")
    String offerPrice;

    @SerializedName("offerPlan")
    String offerPlan;

    /**
     * False when the key is absent.
     */
    @SerializedName("isActive")
    boolean isActive;

    public int getId() {
        return id;
    }

    public int getOfferId() {
        return offerId;
    }

    public int getBookingStatusId() {
        return bookingStatusId;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getBuildingProjectTitle() {
        return buildingProjectTitle;
    }

    public String getOfferCategoryTitle() {
        return offerCategoryTitle;
    }

    public String getOfferTotalAreaSize() {
        return offerTotalAreaSize;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOfferPlan() {
        return offerPlan;
    }

    public boolean isActive() {
        return isActive;
    }
}
