/*
 * Holds one page of orders parsed from JSON: the order items and nextRow, the row to ask for next,
 * which stays 0 if its key is missing.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.OrderItem;

public class OrdersData {

    @SerializedName("items")
    ArrayList<OrderItem> items;

    @SerializedName("nextRow")
    int nextRow;

    public ArrayList<OrderItem> getItems() {
        return items;
    }

    public int getNextRow() {
        return nextRow;
    }
}
