/*
 * Holds one line of title, value and icon that Gson reads from a JSON object. Nothing here writes
 * the fields, so each getter returns the parsed value, or null where the key is absent.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A line of the premises info.
 */
public class SummaryItem {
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
