/*
 * Loads FAQ content through FaqService and returns it as a Single of BaseResponse wrapping
 * FaqData, after composing it with apiCompose from BaseRemoteRepository. The ApiErrorHandler from
 * the constructor goes to that base class, and the repository keeps no other state.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.FaqData;
import ru.talneren.superdom.data.http.repository.boundary.FaqRepository;
import ru.talneren.superdom.data.http.service.FaqService;

public class FaqRepositoryImpl extends BaseRemoteRepository implements FaqRepository {
    private final FaqService service;

    public FaqRepositoryImpl(ApiErrorHandler apiErrorHandler, FaqService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<FaqData>> getData() {
        return service.getData().compose(apiCompose());
    }
}
