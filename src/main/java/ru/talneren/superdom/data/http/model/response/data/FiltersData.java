/*
 * Gson puts the ModalFilterItem entries of items here; getItems returns that list, or null when
 * the key is missing.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;

/**
 * The filters of the bookings list.
 */
public class FiltersData {

    @SerializedName("items")
    ArrayList<ModalFilterItem> items;

    public ArrayList<ModalFilterItem> getItems() {
        return items;
    }
}
