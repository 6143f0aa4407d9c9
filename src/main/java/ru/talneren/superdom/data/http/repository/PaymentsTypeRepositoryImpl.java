/*
 * Keeps the payment types service and passes the error handler to the base class. Building the
 * repository triggers no request.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.PaymentsTypeRepository;
import ru.talneren.superdom.data.http.service.PaymentsTypeService;

/**
 * Remote repository for payment types; it has no calls yet.
 */
public class PaymentsTypeRepositoryImpl extends BaseRemoteRepository implements PaymentsTypeRepository {

    /**
     * Final, so it is set once in the constructor and cannot be swapped later.
     */
    private final PaymentsTypeService paymentsTypeService;

    public PaymentsTypeRepositoryImpl(ApiErrorHandler apiErrorHandler, PaymentsTypeService paymentsTypeService) {
        super(apiErrorHandler);
        this.paymentsTypeService = paymentsTypeService;
    }
}
