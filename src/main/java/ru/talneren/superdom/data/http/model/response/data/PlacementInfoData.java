/*
 * Parses a list of summary items and a share text from JSON; the getters return the fields as
 * parsed, or null for any missing key.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.SummaryItem;

public class PlacementInfoData {

    @SerializedName("items")
    ArrayList<SummaryItem> items;

    @SerializedName("shareText")
    String shareText;

    public ArrayList<SummaryItem> getItems() {
        return items;
    }

    public String getShareText() {
        return shareText;
    }
}
