/*
 * Gson fills this profile block from JSON, and each getter returns its field exactly as parsed,
 * with no defaults and no checks.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user block of the public zone profile; the first button is the sign-in or personal area
 * button.
 */
public class User {
    @SerializedName("shortName")
    String shortName;

    @SerializedName("phoneNumber")
    String phoneNumber;

    @SerializedName("description")
    String description;

    @SerializedName("moreDetailText")
    String moreDetailText;

    /**
     * This is a boxed Boolean, so a missing hasImage key leaves it null rather than false. A
     * caller that unboxes getHasImage() must check for null first.
     */
    @SerializedName("hasImage")
    Boolean hasImage;

    @SerializedName("image")
    String image;

    @SerializedName("buttons")
    ArrayList<ButtonsItem> buttons;

    public String getShortName() {
        return shortName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getMoreDetailText() {
        return moreDetailText;
    }

    public Boolean getHasImage() {
        return hasImage;
    }

    public String getImage() {
        return image;
    }

    /**
     * This returns the parsed list itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public ArrayList<ButtonsItem> getButtons() {
        return buttons;
    }
}
