/*
 * Lists places for a given name string and deletes a place by its booking id through one service.
 * The list comes back as a Single via apiCompose. Deletion returns a Completable via
 * apiComposeCompletable.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneMyPlaceRepository;
import ru.talneren.superdom.data.http.service.PublicZoneMyPlaceService;

/**
 * Remote repository for the user's places in the public zone.
 */
public class PublicZoneMyPlaceRepositoryImpl extends BaseRemoteRepository implements PublicZoneMyPlaceRepository {

    private final PublicZoneMyPlaceService service;

    public PublicZoneMyPlaceRepositoryImpl(ApiErrorHandler apiErrorHandler, PublicZoneMyPlaceService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<ProfilePlaceListData>> getPlaces(String name) {
        return service.getPlaces(name).compose(apiCompose());
    }

    @Override
    public Completable deletePlace(Integer bookingId) {
        // bookingId is a boxed Integer and may be null. The Completable only reports success or
        // failure, so seeing the updated list takes a new getPlaces call.
        return service.deletePlace(bookingId).compose(apiComposeCompletable());
    }
}
