/*
 * Loads the sections for a given target and the list of active orders through one service. Each
 * reply is wrapped by the base class's apiCompose transformer. Neither call depends on the other.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.model.response.data.PlacementSectionsData;
import ru.talneren.superdom.data.http.repository.boundary.NewPlacementMainRepository;
import ru.talneren.superdom.data.http.service.NewPlacementMainService;

/**
 * Remote repository for the "my place" tab.
 */
public class NewPlacementMainRepositoryImpl extends BaseRemoteRepository implements NewPlacementMainRepository {

    private final NewPlacementMainService service;

    public NewPlacementMainRepositoryImpl(ApiErrorHandler apiErrorHandler, NewPlacementMainService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<PlacementSectionsData>> getSectionInfo(String target) {
        // target is a free String handed to the service unchanged; this class does not check it.
        return service.getSectionInfo(target).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<OrdersData>> getActiveOrders() {
        return service.getActiveOrders().compose(apiCompose());
    }
}
