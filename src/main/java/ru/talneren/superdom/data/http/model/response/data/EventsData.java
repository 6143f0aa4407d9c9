/*
 * Gson reads one page into items, nextRow and placeholder, and the getters return them as read.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder;
import ru.talneren.superdom.data.http.model.response.item.NewsfeedItem;

/**
 * One page of public zone news and promotions; nextRow is -1 after the last page.
 */
public class EventsData {

    @SerializedName("items")
    ArrayList<NewsfeedItem> items;

    /**
     * This is a primitive int, so an absent key reads as 0, not -1; only an explicit -1 marks the
     * end.
     */
    @SerializedName("nextRow")
    int nextRow;

    @SerializedName("placeholder")
    DataPlaceholder placeholder;

    public ArrayList<NewsfeedItem> getItems() {
        return items;
    }

    public int getNextRow() {
        return nextRow;
    }

    public DataPlaceholder getPlaceholder() {
        return placeholder;
    }
}
