/*
 * Reads and updates the parking of one place in one building, both on the same path with the place
 * and building ids as query values.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ParkingUpdateData;
import ru.talneren.superdom.data.http.model.response.data.ParkingData;

/**
 * Retrofit endpoints for the parking of a place; they go through the parking client.
 */
public interface ParkingService {

    @GET("parking")
    Single<BaseResponse<ParkingData>> getParkingData(@Query("placeId") String placeId,
                                                     @Query("buildingId") String buildingId);

    /**
     * The PUT answers with the parking data after the update, in the same type the read returns.
     */
    @PUT("parking")
    Single<BaseResponse<ParkingData>> setParkingData(@Query("placeId") String placeId,
                                                     @Query("buildingId") String buildingId,
                                                     @Body ParkingUpdateData data);

}
