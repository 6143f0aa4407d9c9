/*
 * Holds the link, title and page icon used when sharing, read by Gson; each getter returns null if
 * its key is missing.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * What sharing an offer or news item sends.
 */
public class Shared {
    @SerializedName("link")
    String link;

    @SerializedName("title")
    String title;

    @SerializedName("pageIcon")
    String pageIcon;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getPageIcon() {
        return pageIcon;
    }
}
