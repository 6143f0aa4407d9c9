package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A setting of a smart home device: its title and the value the user may change.
 */
public class DeviceSettingItem {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("value")
    String value;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value is text whatever the setting is; setValue changes only this object and sends
     * nothing.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
