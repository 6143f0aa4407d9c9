/*
 * Gson fills a place's details along with the list of its payment types. Only the place's enabled
 * flag is writable here.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A place with auto payment, and the payment types it can pay automatically.
 */
public class AutoPaymentPlacementItem {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("address")
    String address;

    @SerializedName("description")
    String description;

    /**
     * False when the key is absent.
     */
    @SerializedName("isEnabled")
    boolean isEnabled;

    /**
     * Read from the types key, not typeItems. It is null when absent.
     */
    @SerializedName("types")
    ArrayList<AutoPaymentTypeItem> typeItems;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Changes only this place's flag. The per-type flags in typeItems are left as they are.
     */
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public ArrayList<AutoPaymentTypeItem> getTypeItems() {
        return typeItems;
    }
}
