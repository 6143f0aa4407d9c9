/*
 * Parses the JSON "items" array into a list of FAQ items; the getter returns that same list, or
 * null if the key is absent.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.FaqItem;

public class FaqData {

    @SerializedName("items")
    ArrayList<FaqItem> items;

    public ArrayList<FaqItem> getItems() {
        return items;
    }
}
