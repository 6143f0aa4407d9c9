package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A line of the app requisites; title may be empty.
 */
public class TitleValueItem {
    @SerializedName("title")
    String title;

    /**
     * value holds the content of the line and is null when its key is missing.
     */
    @SerializedName("value")
    String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
