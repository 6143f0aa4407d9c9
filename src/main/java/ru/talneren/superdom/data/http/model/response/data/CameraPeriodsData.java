/*
 * Gson fills items with Period objects, each holding a start, an end and a stream address, read
 * through plain getters.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The recorded periods of one archive day, each with its stream.
 */
public class CameraPeriodsData {

    @SerializedName("items")
    ArrayList<Period> items;

    public ArrayList<Period> getItems() {
        return items;
    }

    public static class Period {
        /**
         * These are primitive longs, so a period whose JSON lacks startAt or endAt reads 0 there,
         * not null.
         */
        @SerializedName("startAt")
        long startAt;
        @SerializedName("endAt")
        long endAt;
        @SerializedName("streamURL")
        String streamURL;

        public long getStartAt() {
            return startAt;
        }

        public long getEndAt() {
            return endAt;
        }

        public String getStreamURL() {
            return streamURL;
        }
    }
}
