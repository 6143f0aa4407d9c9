/*
 * Holds one link of a deal stage, filled by Gson from the server JSON and read only through
 * getters.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A link of a deal stage.
 */
public class DealStagesLinkItem {
    /**
     * Each field stays null when its key is absent.
     */
    @SerializedName("iconUrl")
    String iconUrl;

    @SerializedName("url")
    String url;

    @SerializedName("description")
    String description;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
