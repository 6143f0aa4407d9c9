/*
 * Implements Serializable, so the key can pass through Java serialization. Its two String fields
 * serialize with it, and only getters expose them.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The key the hands-free service opens readers with.
 */
public class ActivationKeyItem implements Serializable {
    @SerializedName("id")
    String id;

    @SerializedName("key")
    String key;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
