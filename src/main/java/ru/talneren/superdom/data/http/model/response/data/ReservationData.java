/*
 * Wraps the booking list together with its placeholder object. The getters hand back the stored
 * objects themselves.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder;
import ru.talneren.superdom.data.http.model.response.item.ReservationItem;

/**
 * The user's bookings, with the placeholder shown when there are none.
 */
public class ReservationData {

    /**
     * The initializer keeps this non-null when the items key is missing. An explicit JSON null
     * still sets it to null.
     */
    @SerializedName("items")
    ArrayList<ReservationItem> items = new ArrayList<>();

    @SerializedName("placeholder")
    DataPlaceholder placeholder;

    public ArrayList<ReservationItem> getItems() {
        return items;
    }

    public DataPlaceholder getPlaceholder() {
        return placeholder;
    }
}
