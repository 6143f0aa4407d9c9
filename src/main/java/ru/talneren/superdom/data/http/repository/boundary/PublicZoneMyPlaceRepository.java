package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData;

/**
 * Boundary for the user's places in the public zone: bookings, deals and acceptances.
 */
public interface PublicZoneMyPlaceRepository {

    /**
     * A null name lists every place.
     */
    Single<BaseResponse<ProfilePlaceListData>> getPlaces(String name);

    /**
     * The booking id is boxed, so it may be null. The call completes with no payload.
     */
    Completable deletePlace(Integer bookingId);
}
