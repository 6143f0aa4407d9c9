/*
 * Holds one sort or filter option read by Gson. The selected flag comes from the server and can
 * then be toggled locally.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A sort or filter option; value is the query it applies.
 */
public class ModalFilterItem {
    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    @SerializedName("value")
    String value;

    @SerializedName("isSelected")
    boolean isSelected;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this option; other options in the same list keep their own flags.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
