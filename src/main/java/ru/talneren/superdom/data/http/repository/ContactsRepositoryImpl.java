/*
 * Fetches contacts for a given prefix through the contacts service and wraps the reply with the
 * base class's apiCompose transformer.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.ContactsData;
import ru.talneren.superdom.data.http.repository.boundary.ContactsRepository;
import ru.talneren.superdom.data.http.service.ContactsService;

/**
 * Remote repository for company or house contacts.
 */
public class ContactsRepositoryImpl extends BaseRemoteRepository implements ContactsRepository {

    private final ContactsService service;

    public ContactsRepositoryImpl(ApiErrorHandler apiErrorHandler, ContactsService service) {
        super(apiErrorHandler);
        // Stored once; the error handler stays with the base class.
        this.service = service;
    }

    @Override
    public Single<BaseResponse<ContactsData>> getContacts(String prefix) {
        // The prefix string goes to the service untouched, so an empty or null value reaches it
        // exactly as given.
        return service.getContacts(prefix).compose(apiCompose());
    }
}
