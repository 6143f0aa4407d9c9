/*
 * Wraps MainPlacementService so that the orders list and the placement info come back as Singles
 * of BaseResponse. Each Single is composed with apiCompose from BaseRemoteRepository, and the
 * constructor hands the ApiErrorHandler to that base class.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OrdersData;
import ru.talneren.superdom.data.http.model.response.data.PlacementInfoData;
import ru.talneren.superdom.data.http.repository.boundary.MainPlacementRepository;
import ru.talneren.superdom.data.http.service.MainPlacementService;

public class MainPlacementRepositoryImpl extends BaseRemoteRepository implements MainPlacementRepository{

    private final MainPlacementService service;

    /**
     * The parameter named camerasService is the MainPlacementService that both methods below use.
     */
    public MainPlacementRepositoryImpl(ApiErrorHandler apiErrorHandler,
                                       MainPlacementService camerasService){
        super(apiErrorHandler);
        service = camerasService;
    }

    /**
     * from, filterId, sortId and searchId are forwarded unchanged and in this order. Null strings
     * are not checked here; they go to the service as given.
     */
    @Override
    public Single<BaseResponse<OrdersData>> getOrdersList(int from, String filterId,String sortId,String searchId){
        return service.getOrdersList(from, filterId, sortId, searchId ).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<PlacementInfoData>> getInfo(){
        return  service.getInfo().compose(apiCompose());
    }
}
