package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the details of a booked place.
 */
public interface PlaceDetailListener extends BaseListener {
    /**
     * Only a success callback here; errors use the base's onLoadingError.
     */
    void placeDetailLoadedSuccess(BookingPlaceDetailData data);
}
