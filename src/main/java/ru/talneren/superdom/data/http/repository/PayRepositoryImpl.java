package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.PayRepository;
import ru.talneren.superdom.data.http.service.PayService;

/**
 * Remote repository for the payment form; it has no calls yet.
 */
public class PayRepositoryImpl extends BaseRemoteRepository implements PayRepository {

    private final PayService payService;

    public PayRepositoryImpl(ApiErrorHandler apiErrorHandler, PayService payService) {
        super(apiErrorHandler);
        this.payService = payService;
    }
}
