/*
 * Holds one promotion card as Gson reads it from the server JSON, with read-only getters.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion card; date is in seconds, as text.
 */
public class PromotionItem {
    /**
     * Text, returned without parsing.
     */
    @SerializedName("id")
    String id;

    @SerializedName("image")
    String image;

    @SerializedName("newsFeedTypeTitle")
    String newsFeedTypeTitle;

    @SerializedName("title")
    String title;

    /**
     * A String, not a number, so a caller must parse it before any date arithmetic.
     */
    @SerializedName("date")
    String date;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getNewsFeedTypeTitle() {
        return newsFeedTypeTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
