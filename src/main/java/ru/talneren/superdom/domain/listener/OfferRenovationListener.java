package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the renovation options of an offer or booking.
 */
public interface OfferRenovationListener extends BaseListener {
    /**
     * One callback serves offers and bookings alike.
     */
    void onRenovationLoadSuccess(RenovationData data);
}
