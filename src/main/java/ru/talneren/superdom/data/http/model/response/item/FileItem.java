package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a service or a news item.
 */
public class FileItem {
    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    /**
     * name is kept apart from title. Either one, like url, is null when the response leaves it
     * out.
     */
    @SerializedName("name")
    String name;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
