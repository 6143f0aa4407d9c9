/*
 * Fetches the useful-contacts list from UsefullContactsService and passes the result through
 * apiCompose(), a transformer inherited from BaseRemoteRepository, which receives the
 * ApiErrorHandler through this class's constructor.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.UsefullContactsData;
import ru.talneren.superdom.data.http.repository.boundary.UsefullContactsRepository;
import ru.talneren.superdom.data.http.service.UsefullContactsService;

public class UsefullContactsRepositoryImpl extends BaseRemoteRepository implements UsefullContactsRepository {

    /**
     * Set only in the constructor and never reassigned in this class.
     */
    private UsefullContactsService service;

    public UsefullContactsRepositoryImpl(ApiErrorHandler apiErrorHandler, UsefullContactsService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<UsefullContactsData>> getContacts() {
        // Routing the call through apiCompose() applies to it whatever handling the base class
        // builds on the ApiErrorHandler, and the return type stays a Single of BaseResponse.
        return service
                .getContacts()
                .compose(apiCompose());
    }
}
