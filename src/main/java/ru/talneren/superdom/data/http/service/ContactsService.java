package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.ContactsData;

/**
 * Retrofit endpoint for company or house contacts; a null prefix is left out of the URL.
 */
public interface ContactsService {

    @GET("company-contacts")
    Single<BaseResponse<ContactsData>> getContacts(@Query("prefix") String prefix);

}
