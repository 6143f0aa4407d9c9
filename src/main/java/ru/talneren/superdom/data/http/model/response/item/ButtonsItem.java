package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A profile button; name says what it does, e.g. "login".
 */
public class ButtonsItem {
    /**
     * name, e.g. "login", picks the action; title is the label only.
     */
    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
