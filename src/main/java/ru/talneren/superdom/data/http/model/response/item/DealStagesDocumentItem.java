/*
 * Gson fills the title, file url and file name of a deal stage document. Each is null when
 * missing, and only getters expose them.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A document of a deal stage.
 */
public class DealStagesDocumentItem {
    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    @SerializedName("fileName")
    String fileName;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }
}
