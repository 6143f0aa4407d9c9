package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ParkingUpdateData;
import ru.talneren.superdom.data.http.model.response.data.ParkingData;

/**
 * Boundary for the parking of a place: which cars may enter it.
 */
public interface ParkingRepository {

    /**
     * The parking is addressed by both the place and its building.
     */
    Single<BaseResponse<ParkingData>> getParkingData(String placeId, String buildingId);

    /**
     * Answers with the parking data as saved.
     */
    Single<BaseResponse<ParkingData>> setParkingData(String placeId, String buildingId, ParkingUpdateData data);
}
