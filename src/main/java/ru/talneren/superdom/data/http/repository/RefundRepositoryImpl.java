/*
 * Sends a refund request through the refund service. It returns a Completable passed through the
 * base class's apiComposeCompletable transformer, so the caller learns only success or failure.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.model.request.RequestSendRefundData;
import ru.talneren.superdom.data.http.repository.boundary.RefundRepository;
import ru.talneren.superdom.data.http.service.RefundService;

/**
 * Remote repository for refunds.
 */
public class RefundRepositoryImpl extends BaseRemoteRepository implements RefundRepository {

    private final RefundService refundService;

    public RefundRepositoryImpl(ApiErrorHandler apiErrorHandler, RefundService refundService) {
        super(apiErrorHandler);
        this.refundService = refundService;
    }

    @Override
    public Completable sendRefund(RequestSendRefundData data) {
        // The request data goes to the service unchanged, and no reply body is read.
        return refundService.sendRefund(data).compose(apiComposeCompletable());
    }
}
