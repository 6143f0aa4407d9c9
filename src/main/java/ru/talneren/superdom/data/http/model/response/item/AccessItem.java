/*
 * Gson fills every field of an access point. Only getters are exposed, so the values stay as the
 * response sent them.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A barrier, gate or intercom the user can open.
 */
public class AccessItem {
    /**
     * This is a primitive, so a missing id reads as 0, not null.
     */
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("image")
    String image;

    @SerializedName("description")
    String description;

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
}
