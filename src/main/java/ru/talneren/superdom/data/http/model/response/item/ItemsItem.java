package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the public zone profile; name says what it opens, badge is the count shown.
 */
public class ItemsItem {
    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    /**
     * A primitive int, so a row without a badge reads as 0.
     */
    @SerializedName("badge")
    int badge;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getBadge() {
        return badge;
    }
}
