/*
 * Fetches the details of a place by its booking id through the place detail service. The reply
 * passes through the base class's apiCompose transformer before the caller gets it.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.repository.boundary.PlaceDetailRepository;
import ru.talneren.superdom.data.http.service.PlaceDetailService;

/**
 * Remote repository for the details of a booked place.
 */
public class PlaceDetailRepositoryImpl extends BaseRemoteRepository implements PlaceDetailRepository {

    private final PlaceDetailService placeDetailService;

    public PlaceDetailRepositoryImpl(ApiErrorHandler apiErrorHandler, PlaceDetailService placeDetailService) {
        super(apiErrorHandler);
        this.placeDetailService = placeDetailService;
    }

    @Override
    public Single<BaseResponse<BookingPlaceDetailData>> getPlaceDetail(int bookingId) {
        // bookingId is a primitive int, so unlike the boxed ids elsewhere it can never be null
        // here.
        return placeDetailService.getPlaceDetail(bookingId).compose(apiCompose());
    }
}
