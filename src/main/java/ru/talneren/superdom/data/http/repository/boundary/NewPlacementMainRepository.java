package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.model.response.data.PlacementSectionsData;

/**
 * Boundary for the "my place" tab: its section info and the active requests of the place.
 */
public interface NewPlacementMainRepository {

    /**
     * A null target asks for every section; a name asks for that one section only.
     */
    Single<BaseResponse<PlacementSectionsData>> getSectionInfo(String target);

    /**
     * Takes no place id, so the caller does not choose which place is asked about.
     */
    Single<BaseResponse<OrdersData>> getActiveOrders();
}
