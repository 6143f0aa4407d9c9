/*
 * Gson model of one date entry from a response: a timestamp kept as a string and a flag for
 * whether that date is available.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

public class AvailableDateItem {
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("isAvailable")
    boolean isAvailable;


    public String getTimestamp() {
        return timestamp;
    }

    public boolean isAvailable() {
        return isAvailable;
    }
}
