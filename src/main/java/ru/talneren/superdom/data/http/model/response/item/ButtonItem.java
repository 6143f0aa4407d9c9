package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A button sent by the server; name says what it does.
 */
public class ButtonItem {
    /**
     * name picks the action and title is only the label. url is null when the response has none.
     */
    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
