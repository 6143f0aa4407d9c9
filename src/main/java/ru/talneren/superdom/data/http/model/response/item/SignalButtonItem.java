/*
 * Holds one panel button read by Gson from JSON, with read-only getters. It carries the button's
 * id, its own name, its panel's name and its room's name.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a signal panel, by room.
 */
public class SignalButtonItem {
    /**
     * Reads as 0 when the key is absent.
     */
    @SerializedName("id")
    int id;

    @SerializedName("buttonName")
    String buttonName;

    @SerializedName("buttonPanelName")
    String buttonPanelName;

    @SerializedName("roomName")
    String roomName;

    public int getId() {
        return id;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonPanelName() {
        return buttonPanelName;
    }

    public String getRoomName() {
        return roomName;
    }
}
