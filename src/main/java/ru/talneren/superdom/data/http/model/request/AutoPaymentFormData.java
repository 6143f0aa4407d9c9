/*
 * Holds the choices sent when saving auto-payment settings: selected placements, a limit kept as
 * text, a payment token id and an email.
 */
package ru.talneren.superdom.data.http.model.request;

import java.util.List;

import ru.talneren.superdom.data.http.model.request.item.PlacementItem;

public class AutoPaymentFormData {

    List<PlacementItem> places;

    String limit;

    int paymentTokenId;

    String paymentEmail;

    /**
     * Stores the list reference as given without copying it, so later changes the caller makes to
     * that list show up here; the fields have no setters or getters.
     */
    public AutoPaymentFormData(List<PlacementItem> places, String limit, int paymentTokenId, String paymentEmail) {
        this.places = places;
        this.limit = limit;
        this.paymentTokenId = paymentTokenId;
        this.paymentEmail = paymentEmail;
    }
}
