package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of access points; type "card" shows them as cards, any other type as a list.
 */
public class AccessSectionItem {
    /**
     * Only "card" gives the card layout; every other value falls back to a list.
     */
    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title;

    @SerializedName("items")
    ArrayList<AccessItem> items;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<AccessItem> getItems() {
        return items;
    }
}
