package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;

/**
 * Boundary for the details of a booked place.
 */
public interface PlaceDetailRepository {
    /**
     * Takes the booking id, not a place id.
     */
    Single<BaseResponse<BookingPlaceDetailData>> getPlaceDetail(int bookingId);
}
