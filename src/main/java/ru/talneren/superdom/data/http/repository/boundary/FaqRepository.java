/*
 * Declares one call, getData, which returns the FAQ data as a Single of BaseResponse.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.FaqData;

public interface FaqRepository {

    Single<BaseResponse<FaqData>> getData();
}
