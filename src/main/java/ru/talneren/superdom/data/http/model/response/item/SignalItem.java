package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A smart home control (e.g. jalousie) and the signals it can send, each drawn as a button.
 */
public class SignalItem {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("type")
    String type;

    @SerializedName("value")
    String value;

    /**
     * Each signal is itself a SignalItem. The list starts empty, so a missing key gives no buttons
     * rather than null.
     */
    @SerializedName("signals")
    ArrayList<SignalItem> signalItems = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<SignalItem> getSignalItems() {
        return signalItems;
    }
}
