package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The renovation options of a booking or offer. confirmRenovation is set when the user confirms a
 * choice in the dialog; attributeName is the booking form key the chosen id is sent under.
 */
public class RenovationData {

    /**
     * Starts empty. A missing key keeps it empty; an explicit JSON null replaces it with null.
     */
    @SerializedName("renovations")
    ArrayList<RenovationItem> renovations = new ArrayList<>();

    @SerializedName("isPickRenovationButton")
    boolean isPickRenovationButton;

    @SerializedName("attributeName")
    String attributeName;

    /**
     * Transient, so Gson neither reads nor writes it; each parsed object starts unconfirmed.
     */
    public transient boolean confirmRenovation = false;

    public ArrayList<RenovationItem> getRenovations() {
        return renovations;
    }

    public boolean isPickRenovationButton() {
        return isPickRenovationButton;
    }

    public void setPickRenovationButton(boolean pickRenovationButton) {
        isPickRenovationButton = pickRenovationButton;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public boolean isConfirmRenovation() {
        return confirmRenovation;
    }
}
