package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A room of the smart home; checked is the selection in the rooms list.
 */
public class RoomItem {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    /**
     * The only mutable field, so setChecked changes the selection locally; a missing key starts it
     * false.
     */
    @SerializedName("isChecked")
    boolean isChecked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
