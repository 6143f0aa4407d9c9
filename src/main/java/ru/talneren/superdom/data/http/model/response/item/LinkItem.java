package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A link of the about screen; type says how it opens.
 */
public class LinkItem {
    @SerializedName("title")
    String title;

    /**
     * type, not the form of the url, decides how the link opens; both are null when absent.
     */
    @SerializedName("type")
    String type;

    @SerializedName("url")
    String url;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
