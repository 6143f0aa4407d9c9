/*
 * Gson fills the fields from an advert reply, and the getters return them unchanged except for the
 * image list.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An advert of the house board as its page shows it: what was sent, its category and reach, the
 * author's phone and whether the current customer may edit it.
 */
public class AdvertData {

    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("price")
    String price;

    @SerializedName("images")
    ArrayList<String> images;

    /**
     * A primitive field, so a reply without this key leaves it at 0 instead of null.
     */
    @SerializedName("advertCategoryId")
    int advertCategoryId;

    @SerializedName("advertCategoryTitle")
    String advertCategoryTitle;

    @SerializedName("advertReachTypeTitle")
    String advertReachTypeTitle;

    @SerializedName("statusTitle")
    String statusTitle;

    @SerializedName("createdAt")
    long createdAt;

    @SerializedName("phoneNumber")
    String phoneNumber;

    /**
     * Defaults to false when the key is absent, so an advert without the flag reads as not
     * editable.
     */
    @SerializedName("isEditAllowed")
    boolean isEditAllowed;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public ArrayList<String> getImages() {
        // Never returns null. A missing "images" key yields a new empty list each call, and edits
        // to that list are not kept. Otherwise the stored list itself is returned, so changes to
        // it alter this advert.
        return images == null ? new ArrayList<>() : images;
    }

    public int getAdvertCategoryId() {
        return advertCategoryId;
    }

    public String getAdvertCategoryTitle() {
        return advertCategoryTitle;
    }

    public String getAdvertReachTypeTitle() {
        return advertReachTypeTitle;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isEditAllowed() {
        return isEditAllowed;
    }
}
