/*
 * Declares two reads, each returned as a Single of BaseResponse: placement info, and an orders
 * list that takes an int offset plus date-from, date-to and status strings.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.model.response.data.PlacementInfoData;

public interface MainPlacementRepository {

    Single<BaseResponse<PlacementInfoData>> getInfo();

    Single<BaseResponse<OrdersData>> getOrdersList(int offset, String dateFrom, String dateTo, String status);
}
