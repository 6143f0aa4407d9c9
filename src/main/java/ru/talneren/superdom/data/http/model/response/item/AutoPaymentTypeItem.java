package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A payment type of a place (e.g. rent, utilities) that can be paid automatically; a type that is
 * not visible is always sent as disabled.
 */
public class AutoPaymentTypeItem {
    @SerializedName("name")
    String name;

    @SerializedName("isEnabled")
    boolean isEnabled;

    /**
     * Has no setter and stays as parsed. A hidden type is sent as disabled whatever isEnabled
     * holds.
     */
    @SerializedName("isVisible")
    boolean isVisible;

    /**
     * JSON "description" is an object, not text, so it maps to DescriptionItem.
     */
    @SerializedName("description")
    DescriptionItem descriptionItem;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public DescriptionItem getDescriptionItem() {
        return descriptionItem;
    }

    /**
     * Static, so Gson can create it without an enclosing AutoPaymentTypeItem.
     */
    public static class DescriptionItem {
        @SerializedName("title")
        String title;

        @SerializedName("description")
        String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
