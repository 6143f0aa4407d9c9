package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.PaymentRequestData;
import ru.talneren.superdom.data.http.model.response.data.PaymentFormData;
import ru.talneren.superdom.data.http.model.response.data.PaymentPriceData;
import ru.talneren.superdom.data.http.model.response.data.PaymentResultData;

/**
 * Retrofit endpoints of the payment form: the form of a payment context, the price of its values
 * and the payment itself.
 */
public interface PayService {

    /**
     * The context chooses which form the server returns.
     */
    @GET("payment/form")
    Single<BaseResponse<PaymentFormData>> getPaymentForm(@Query("context") String context);

    /**
     * Takes the same body as pay, so the price shown can be asked for with the very values that
     * are then paid.
     */
    @POST("payment/price")
    Single<BaseResponse<PaymentPriceData>> getPrice(@Body PaymentRequestData data);

    /**
     * The reply tells how the payment ended.
     */
    @POST("payment/pay")
    Single<BaseResponse<PaymentResultData>> pay(@Body PaymentRequestData data);
}
