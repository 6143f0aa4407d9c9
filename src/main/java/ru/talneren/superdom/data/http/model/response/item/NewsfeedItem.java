/*
 * Holds one news feed entry as Gson reads it from the server JSON, exposed through read-only
 * getters.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A public zone news item or promotion; date is in seconds.
 */
public class NewsfeedItem {
    /**
     * A String rather than an int, so it is read and returned as text without parsing.
     */
    @SerializedName("id")
    String id;

    @SerializedName("newsFeedTypeName")
    String newsFeedTypeName;

    @SerializedName("newsFeedTypeTitle")
    String newsFeedTypeTitle;

    @SerializedName("title")
    String title;

    @SerializedName("preview")
    String preview;

    @SerializedName("image")
    String image;

    /**
     * A long that stays 0 when the key is absent.
     */
    @SerializedName("date")
    long date;

    public String getId() {
        return id;
    }

    public String getNewsFeedTypeName() {
        return newsFeedTypeName;
    }

    public String getNewsFeedTypeTitle() {
        return newsFeedTypeTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getPreview() {
        return preview;
    }

    public String getImage() {
        return image;
    }

    public long getDate() {
        return date;
    }
}
