package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * An image of a news item.
 */
public class ImageItem {
    /**
     * Only the url is parsed; other fields of the image object are ignored.
     */
    @SerializedName("url")
    String url;

    public String getUrl() {
        return url;
    }
}
