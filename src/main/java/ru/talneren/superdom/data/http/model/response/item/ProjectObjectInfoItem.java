/*
 * Holds one title, value and icon line of an offer card, read by Gson; each getter returns null
 * when its key is absent.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * An info line of an offer card.
 */
public class ProjectObjectInfoItem {
    @SerializedName("title")
    String title;

    @SerializedName("value")
    String value;

    @SerializedName("icon")
    String icon;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getIcon() {
        return icon;
    }
}
