package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A section of the "my place" tab: name says which screen it opens (information, customers,
 * access, parking), value is its short state (e.g. how many people live there).
 */
public class PlacementSectionItem {
    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    /**
     * Already display text, e.g. a count of residents; nothing here parses it.
     */
    @SerializedName("value")
    String value;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
