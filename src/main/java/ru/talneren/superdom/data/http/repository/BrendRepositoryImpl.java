/*
 * Wraps the brand service and passes the error handler up to the base class. Construction only
 * stores references and makes no request.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.BrendRepository;
import ru.talneren.superdom.data.http.service.BrendService;

/**
 * Remote repository for brand pages; it has no calls yet.
 */
public class BrendRepositoryImpl extends BaseRemoteRepository implements BrendRepository {

    /**
     * Set once in the constructor and never replaced.
     */
    private final BrendService brendService;

    public BrendRepositoryImpl(ApiErrorHandler apiErrorHandler, BrendService brendService) {
        super(apiErrorHandler);
        this.brendService = brendService;
    }
}
