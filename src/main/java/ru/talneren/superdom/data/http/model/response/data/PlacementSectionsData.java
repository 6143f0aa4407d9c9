package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.PlacementSectionItem;

/**
 * The sections of the "my place" tab for the current place, in the order the tab shows them.
 */
public class PlacementSectionsData {

    /**
     * An ArrayList kept in response order; null when the items key is missing.
     */
    @SerializedName("items")
    ArrayList<PlacementSectionItem> items;

    public ArrayList<PlacementSectionItem> getItems() {
        return items;
    }
}
