/*
 * Wraps the camera list that Gson reads from items; getItems returns that list itself, or null
 * when the key is absent.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.CameraItem;

public class CamerasData {

    @SerializedName("items")
    ArrayList<CameraItem> items;

    public ArrayList<CameraItem> getItems() {
        return items;
    }
}
