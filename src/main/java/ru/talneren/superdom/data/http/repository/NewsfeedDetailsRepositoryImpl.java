/*
 * Addresses every call to a news feed entry by an entity name and a target id. The same pair is
 * used to load the entry, mark it viewed and send its form. Loads and form sends return Single
 * replies through apiCompose. Marking an entry viewed returns a Completable through
 * apiComposeCompletable.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.request.ViewedData;
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedDetailsRepository;
import ru.talneren.superdom.data.http.service.NewsfeedDetailsService;

/**
 * Remote repository for one news feed entry: loading it, marking it viewed and sending its poll or
 * vote form.
 */
public class NewsfeedDetailsRepositoryImpl extends BaseRemoteRepository implements NewsfeedDetailsRepository {

    private final NewsfeedDetailsService service;

    public NewsfeedDetailsRepositoryImpl(ApiErrorHandler apiErrorHandler, NewsfeedDetailsService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<NewsfeedDetailsData>> loadDetails(String entityName, String targetId) {
        return service.loadDetails(entityName, targetId).compose(apiCompose());
    }

    @Override
    public Completable setEntityViewed(String entityName, String targetId, ViewedData viewedData) {
        // The viewed payload is sent with the same name and id pair. The Completable carries no
        // data, only completion or an error.
        return service.setEntityViewed(entityName, targetId, viewedData).compose(apiComposeCompletable());
    }

    @Override
    public Single<BaseResponse<Void>> sendFormData(String entityName, String targetId, ServiceFormData data) {
        // With Void as the type argument, the reply carries no data, so the caller only learns
        // whether the send succeeded.
        return service.sendFormData(entityName, targetId, data).compose(apiCompose());
    }
}
