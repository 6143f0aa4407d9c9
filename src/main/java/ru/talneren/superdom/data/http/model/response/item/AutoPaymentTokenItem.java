package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A saved payment card or a way to add one; type "save" marks a saved card, "new" a new one.
 */
public class AutoPaymentTokenItem {
    @SerializedName("scopeId")
    int scopeId;

    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title;

    /**
     * isChecked and isDefault are separate flags, each set in place. This class does not keep only
     * one card checked or default.
     */
    @SerializedName("isChecked")
    boolean isChecked;

    @SerializedName("isDefault")
    boolean isDefault;

    public int getScopeId() {
        return scopeId;
    }

    public String getType() {
        return type;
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

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
