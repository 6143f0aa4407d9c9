/*
 * Gson model of one camera entry: title, image and stream URL strings, an int id and an archive
 * flag, each read back unchanged through a getter.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

public class CameraItem {
    @SerializedName("title")
    String title;
    @SerializedName("image")
    String image;
    @SerializedName("streamURL")
    String streamURL;
    @SerializedName("hasArchive")
    boolean hasArchive;
    @SerializedName("id")
    int id;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStreamURL() {
        return streamURL;
    }

    /**
     * The primitive field is boxed on return, so this never yields null, and a missing key leaves
     * it false.
     */
    public Boolean hasArchive() {
        return hasArchive;
    }

    public int getId() {
        return id;
    }
}
