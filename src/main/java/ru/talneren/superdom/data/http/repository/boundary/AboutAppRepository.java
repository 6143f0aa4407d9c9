/*
 * Declares one call, getRequisites, which returns the about-app data as a Single of BaseResponse.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AboutAppData;

public interface AboutAppRepository {

    Single<BaseResponse<AboutAppData>> getRequisites();
}
