/*
 * Loads the defects of one offer through the defects service and passes the reply through the base
 * class's apiCompose transformer.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.DefectsData;
import ru.talneren.superdom.data.http.repository.boundary.DefectsRepository;
import ru.talneren.superdom.data.http.service.DefectsService;

/**
 * Remote repository for acceptance defects; the service comes before the error handler here.
 */
public class DefectsRepositoryImpl extends BaseRemoteRepository implements DefectsRepository {

    private final DefectsService service;

    public DefectsRepositoryImpl(DefectsService service, ApiErrorHandler apiErrorHandler) {
        super(apiErrorHandler);
        // Stored once; the error handler itself stays with the base class.
        this.service = service;
    }

    @Override
    public Single<BaseResponse<DefectsData>> loadData(String offerId) {
        // offerId is a String here, unlike the int or Integer offer ids elsewhere in this layer,
        // and is forwarded unchanged to the service.
        return service.loadData(offerId).compose(apiCompose());
    }
}
