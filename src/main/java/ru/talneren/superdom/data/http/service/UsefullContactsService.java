/*
 * Declares one GET that fetches the contacts list inside the shared BaseResponse envelope.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.UsefullContactsData;

public interface UsefullContactsService {

    @GET("contacts")
    Single<BaseResponse<UsefullContactsData>> getContacts();

}
