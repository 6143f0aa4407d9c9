/*
 * Handles a payment through three service calls: fetching the form for a context, pricing a filled
 * request, and paying it. getPrice and pay take the same PaymentRequestData type, so one request
 * object can be priced first and then paid. Each reply passes through the base class's apiCompose
 * transformer.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.PaymentRequestData;
import ru.talneren.superdom.data.http.model.response.data.PaymentFormData;
import ru.talneren.superdom.data.http.model.response.data.PaymentPriceData;
import ru.talneren.superdom.data.http.model.response.data.PaymentResultData;
import ru.talneren.superdom.data.http.repository.boundary.PayRepository;
import ru.talneren.superdom.data.http.service.PayService;

/**
 * Remote repository for the payment form.
 */
public class PayRepositoryImpl extends BaseRemoteRepository implements PayRepository {

    private final PayService payService;

    public PayRepositoryImpl(ApiErrorHandler apiErrorHandler, PayService payService) {
        super(apiErrorHandler);
        this.payService = payService;
    }

    @Override
    public Single<BaseResponse<PaymentFormData>> getPaymentForm(String context) {
        // context is passed on unchanged.
        return payService.getPaymentForm(context).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<PaymentPriceData>> getPrice(PaymentRequestData data) {
        // Nothing is kept between getPrice and pay, so the caller must hold the request and pass
        // it again.
        return payService.getPrice(data).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<PaymentResultData>> pay(PaymentRequestData data) {
        return payService.pay(data).compose(apiCompose());
    }
}
