package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The days a camera has archive records for, as day start timestamps in seconds.
 */
public class CameraDayArchiveData {

    /**
     * Seconds, not milliseconds: multiply by 1000 for Java date APIs.
     */
    @SerializedName("items")
    ArrayList<Long> items;

    public ArrayList<Long> getItems() {
        return items;
    }
}
