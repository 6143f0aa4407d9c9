package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.CompareRepository;
import ru.talneren.superdom.data.http.service.CompareService;

/**
 * Remote repository for the offers compare list; it takes the service before the error handler and has no calls yet.
 */
public class CompareRepositoryImpl extends BaseRemoteRepository implements CompareRepository {

    private final CompareService compareService;

    public CompareRepositoryImpl(CompareService compareService, ApiErrorHandler apiErrorHandler) {
        super(apiErrorHandler);
        this.compareService = compareService;
    }
}
