/*
 * Declares the one call that UsefullContactsRepositoryImpl implements, returning useful contacts
 * as a Single of BaseResponse.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.UsefullContactsData;

public interface UsefullContactsRepository {

    Single<BaseResponse<UsefullContactsData>> getContacts();
}
