/*
 * Holds the title and address of the personal data consent document, read by Gson and returned
 * unchanged.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * The personal data consent document.
 */
public class PersonalItemContent {
    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
