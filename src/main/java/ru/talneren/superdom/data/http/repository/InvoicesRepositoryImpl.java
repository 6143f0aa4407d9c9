/*
 * Keeps the invoices service as a final field and forwards the error handler to the base class.
 * Constructing the repository performs no network call.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.InvoicesRepository;
import ru.talneren.superdom.data.http.service.InvoicesService;

/**
 * Remote repository for invoices; it has no calls yet.
 */
public class InvoicesRepositoryImpl extends BaseRemoteRepository implements InvoicesRepository {

    private final InvoicesService invoicesService;

    public InvoicesRepositoryImpl(ApiErrorHandler apiErrorHandler, InvoicesService invoicesService) {
        // super must run first in a Java constructor, so the handler reaches the base class before
        // the service is stored.
        super(apiErrorHandler);
        this.invoicesService = invoicesService;
    }
}
