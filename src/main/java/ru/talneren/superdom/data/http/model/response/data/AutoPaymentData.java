/*
 * Receives the auto-payment settings screen from JSON through Gson: placements, available payment
 * tokens, a limit, an email, buttons, a description and a save-success message. Each field is
 * filled from the JSON key in its SerializedName, and for places, paymentToken, limit and
 * paymentEmail that key differs from the field name. Getters return the stored references
 * unchanged, and any key missing from the JSON leaves its field null.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.AutoPaymentEmailItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentLimitItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentPlacementItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem;
import ru.talneren.superdom.data.http.model.response.item.ButtonItem;

public class AutoPaymentData {

    @SerializedName("successSaveMessage")
    String successSaveMessage;

    /**
     * The JSON key "places" fills this list, so the field can be renamed freely, but changing the
     * annotation breaks parsing of the placements.
     */
    @SerializedName("places")
    ArrayList<AutoPaymentPlacementItem> placementItems;

    @SerializedName("description")
    String description;

    @SerializedName("paymentToken")
    ArrayList<AutoPaymentTokenItem> paymentTokenItems;

    @SerializedName("limit")
    AutoPaymentLimitItem limitItem;

    @SerializedName("paymentEmail")
    AutoPaymentEmailItem emailItem;

    @SerializedName("buttons")
    ArrayList<ButtonItem> buttonItems;

    public String getSuccessSaveMessage() {
        return successSaveMessage;
    }

    public ArrayList<AutoPaymentPlacementItem> getPlacementItems() {
        return placementItems;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<AutoPaymentTokenItem> getPaymentTokenItems() {
        return paymentTokenItems;
    }

    public AutoPaymentLimitItem getLimitItem() {
        return limitItem;
    }

    public AutoPaymentEmailItem getEmailItem() {
        return emailItem;
    }

    public ArrayList<ButtonItem> getButtonItems() {
        return buttonItems;
    }
}
