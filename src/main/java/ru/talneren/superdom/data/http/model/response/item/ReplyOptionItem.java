package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A chat bot reply the user can send with one tap.
 */
public class ReplyOptionItem {
    /**
     * A missing id stays 0, which can't be told apart from a real 0.
     */
    @SerializedName("id")
    int id;

    @SerializedName("text")
    String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
