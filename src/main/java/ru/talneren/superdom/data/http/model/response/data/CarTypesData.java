/*
 * Gson reads items into CarTypeItem entries, each an id and a title, and the getters hand them
 * back as read.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The car types a car can be registered with.
 */
public class CarTypesData {

    @SerializedName("items")
    ArrayList<CarTypeItem> items;

    public ArrayList<CarTypeItem> getItems() {
        return items;
    }

    public static class CarTypeItem {
        /**
         * This is a primitive int, so a missing id reads as 0.
         */
        @SerializedName("id")
        int id;
        @SerializedName("title")
        String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
