/*
 * Passes the error handler up to the base remote repository and keeps the registration search
 * service it is given. The class declares no methods of its own.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.RegistrationSearchRepository;
import ru.talneren.superdom.data.http.service.RegistrationSearchService;

/**
 * Remote repository for the registration search; it has no calls yet.
 */
public class RegistrationSearchRepositoryImpl extends BaseRemoteRepository implements RegistrationSearchRepository {

    /**
     * Service handed in at construction; final, so it stays fixed for the lifetime of the
     * repository.
     */
    private final RegistrationSearchService registrationSearchService;

    public RegistrationSearchRepositoryImpl(ApiErrorHandler apiErrorHandler, RegistrationSearchService registrationSearchService) {
        super(apiErrorHandler);
        this.registrationSearchService = registrationSearchService;
    }
}
