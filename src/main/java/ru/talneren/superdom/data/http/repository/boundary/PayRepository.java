/*
 * Loads the payment form for a context string. The same request data type serves both the price
 * and the payment, so one request can be priced before it is paid.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.PaymentRequestData;
import ru.talneren.superdom.data.http.model.response.data.PaymentFormData;
import ru.talneren.superdom.data.http.model.response.data.PaymentPriceData;
import ru.talneren.superdom.data.http.model.response.data.PaymentResultData;

/**
 * Boundary for the payment form: the form, its price and the payment.
 */
public interface PayRepository {

    Single<BaseResponse<PaymentFormData>> getPaymentForm(String context);

    Single<BaseResponse<PaymentPriceData>> getPrice(PaymentRequestData data);

    Single<BaseResponse<PaymentResultData>> pay(PaymentRequestData data);
}
