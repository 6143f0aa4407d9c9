/*
 * Reads and updates the parking of one place in one building through the parking service, and
 * wraps both calls with the base class's apiCompose transformer. The update returns the same
 * ParkingData type as the read. A caller can therefore show the new state straight from the save
 * reply.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ParkingUpdateData;
import ru.talneren.superdom.data.http.model.response.data.ParkingData;
import ru.talneren.superdom.data.http.repository.boundary.ParkingRepository;
import ru.talneren.superdom.data.http.service.ParkingService;

/**
 * Remote repository for the parking of a place.
 */
public class ParkingRepositoryImpl extends BaseRemoteRepository implements ParkingRepository {

    private final ParkingService service;

    public ParkingRepositoryImpl(ApiErrorHandler apiErrorHandler, ParkingService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<ParkingData>> getParkingData(String placeId, String buildingId) {
        return service.getParkingData(placeId, buildingId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ParkingData>> setParkingData(String placeId, String buildingId, ParkingUpdateData data) {
        // The same place and building id pair as in the read is passed, and the update body is
        // forwarded unchanged.
        return service.setParkingData(placeId, buildingId, data).compose(apiCompose());
    }
}
