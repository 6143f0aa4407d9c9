/*
 * Three calls on the autopayment resource: GET reads the settings, POST sends the form as the
 * body, and DELETE removes a card by scope id. Each answers with the autopayment data.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.AutoPaymentFormData;
import ru.talneren.superdom.data.http.model.response.data.AutoPaymentData;

/**
 * Retrofit endpoints for the autopayment settings and the saved cards.
 */
public interface AutoPaymentService {

    @GET("autopayment")
    Single<BaseResponse<AutoPaymentData>> getData();

    @POST("autopayment")
    Single<BaseResponse<AutoPaymentData>> sendData(@Body AutoPaymentFormData data);

    /**
     * For scopeId 7 the path is autopayment/cards/7.
     */
    @DELETE("autopayment/cards/{scopeId}")
    Single<BaseResponse<AutoPaymentData>> deleteCard(@Path("scopeId") int scopeId);

}
