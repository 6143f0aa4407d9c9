package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.RefundRepository;
import ru.talneren.superdom.data.http.service.RefundService;

/**
 * Remote repository for refunds; it has no calls yet.
 */
public class RefundRepositoryImpl extends BaseRemoteRepository implements RefundRepository {

    private final RefundService refundService;

    public RefundRepositoryImpl(ApiErrorHandler apiErrorHandler, RefundService refundService) {
        super(apiErrorHandler);
        this.refundService = refundService;
    }
}
