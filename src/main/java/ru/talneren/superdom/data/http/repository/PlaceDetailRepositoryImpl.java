package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.PlaceDetailRepository;
import ru.talneren.superdom.data.http.service.PlaceDetailService;

/**
 * Remote repository for booking place details; it has no calls yet.
 */
public class PlaceDetailRepositoryImpl extends BaseRemoteRepository implements PlaceDetailRepository {

    private final PlaceDetailService placeDetailService;

    public PlaceDetailRepositoryImpl(ApiErrorHandler apiErrorHandler, PlaceDetailService placeDetailService) {
        super(apiErrorHandler);
        this.placeDetailService = placeDetailService;
    }
}
