/*
 * Reads, saves and removes autopayment settings through one service, and wraps each call with the
 * base class's apiCompose transformer. All three calls return a Single of the same AutoPaymentData
 * reply type. A caller can therefore render the result of a save or a card removal the same way as
 * a fresh load.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.AutoPaymentFormData;
import ru.talneren.superdom.data.http.model.response.data.AutoPaymentData;
import ru.talneren.superdom.data.http.repository.boundary.AutoPaymentRepository;
import ru.talneren.superdom.data.http.service.AutoPaymentService;

/**
 * Remote repository for the autopayment settings; each call answers with the whole state.
 */
public class AutoPaymentRepositoryImpl extends BaseRemoteRepository implements AutoPaymentRepository {

    private final AutoPaymentService service;

    public AutoPaymentRepositoryImpl(ApiErrorHandler apiErrorHandler, AutoPaymentService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<AutoPaymentData>> getData() {
        return service.getData().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<AutoPaymentData>> sendData(AutoPaymentFormData data) {
        // The form object goes to the service as given; this method neither checks nor changes any
        // of its fields.
        return service.sendData(data).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<AutoPaymentData>> deleteCard(int scopeId) {
        return service.deleteCard(scopeId).compose(apiCompose());
    }
}
