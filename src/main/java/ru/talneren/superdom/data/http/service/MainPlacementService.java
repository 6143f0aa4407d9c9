/*
 * Declares reads for the current placement's info and for a paged orders list that can be searched
 * and sorted.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.model.response.data.PlacementInfoData;

public interface MainPlacementService {

    @GET("currentplace/info")
    Single<BaseResponse<PlacementInfoData>> getInfo();

    /**
     * A null searchQuery, order or sort is left out of the URL; fromRow is an int and is always
     * sent.
     */
    @GET("orders")
    Single<BaseResponse<OrdersData>> getOrdersList(@Query("fromRow") int fromRow, @Query("searchQuery") String searchQuery, @Query("order") String order, @Query("sort") String sort);

}
