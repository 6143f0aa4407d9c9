/*
 * Declares a single GET of the FAQ content, wrapped in the shared BaseResponse envelope.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.FaqData;

public interface FaqService {

    @GET("faq")
    Single<BaseResponse<FaqData>> getData();

}
