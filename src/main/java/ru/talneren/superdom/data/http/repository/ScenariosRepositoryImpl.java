package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.ScenariosRepository;
import ru.talneren.superdom.data.http.service.SmarthomeService;

/**
 * Remote repository for smart home scenarios, built on the smart home service; it has no calls yet.
 */
public class ScenariosRepositoryImpl extends BaseRemoteRepository implements ScenariosRepository {

    private final SmarthomeService smarthomeService;

    public ScenariosRepositoryImpl(ApiErrorHandler apiErrorHandler, SmarthomeService smarthomeService) {
        super(apiErrorHandler);
        this.smarthomeService = smarthomeService;
    }
}
