package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.TagItem;

/**
 * The tags the partners of a category can be narrowed by.
 */
public class LoyaltyTagsData {

    /**
     * Null, not empty, when the response has no items key.
     */
    @SerializedName("items")
    ArrayList<TagItem> items;

    public ArrayList<TagItem> getItems() {
        return items;
    }
}
