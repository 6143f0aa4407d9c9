/*
 * Sends one refund request in the body; the Completable only reports whether it succeeded, and no
 * response body is read.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.talneren.superdom.data.http.model.request.RequestSendRefundData;

/**
 * Retrofit service for refunds.
 */
public interface RefundService {

    @POST("refund")
    Completable sendRefund(@Body RequestSendRefundData data);
}
