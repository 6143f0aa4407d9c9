/*
 * Holds the error fields that Gson reads from each API reply, and reports whether the server sent
 * an error.
 */
package ru.talneren.superdom.data.http.base;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error part of every API reply: {"userTitle": "...", "userMessages": ["..."], "debugMessage": "..."}.
 */
public class BaseMainResponse {

    @SerializedName("userTitle")
    String userTitle;

    @SerializedName("userMessages")
    List<String> userMessages;

    @SerializedName("debugMessage")
    String debugMessage;

    public boolean hasError() {
        // A title alone counts as an error, but an empty message list with no title does not.
        return userTitle != null || (userMessages != null && !userMessages.isEmpty());
    }

    public String getErrorTitle() {
        return userTitle;
    }

    public String getErrorMessage() {
        // The messages ["A", "B"] give "A\nB", and a missing list gives null.
        return userMessages == null ? null : TextUtils.join("\n", userMessages);
    }
}
