/*
 * Serializable like the key item, so a reader can travel through Java serialization. Gson fills
 * all three strings.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A reader the hands-free service may open.
 */
public class ActivationReaderItem implements Serializable {
    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    /**
     * Kept as the text the server sends. It is not parsed or checked here.
     */
    @SerializedName("mac")
    String mac;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMac() {
        return mac;
    }
}
