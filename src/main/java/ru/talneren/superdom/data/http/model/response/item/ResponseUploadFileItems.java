package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded file: its name on the server and the name it was sent with.
 */
public class ResponseUploadFileItems {
    @SerializedName("name")
    String name;

    @SerializedName("originalName")
    String originalName;

    /**
     * path comes alongside name, but nothing here joins them; each is null when its key is
     * missing.
     */
    @SerializedName("path")
    String path;

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getPath() {
        return path;
    }
}
