package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A reading shown on a device card, with its icon.
 */
public class IndicatorItem {
    @SerializedName("icon")
    String icon;

    /**
     * The value is text as sent; icon and value are null when absent.
     */
    @SerializedName("value")
    String value;

    public String getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }
}
