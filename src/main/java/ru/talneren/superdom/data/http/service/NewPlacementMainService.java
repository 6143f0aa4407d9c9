package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.model.response.data.PlacementSectionsData;

/**
 * Retrofit endpoints for the "my place" tab.
 */
public interface NewPlacementMainService {

    /**
     * A null target is left out of the URL.
     */
    @GET("sections/place")
    Single<BaseResponse<PlacementSectionsData>> getSectionInfo(@Query("target") String target);

    /**
     * Takes no parameters, so no place id is sent.
     */
    @GET("orders/active")
    Single<BaseResponse<OrdersData>> getActiveOrders();

}
