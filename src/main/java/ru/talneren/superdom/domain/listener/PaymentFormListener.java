package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.PaymentFormData;
import ru.talneren.superdom.data.http.model.response.data.PaymentPriceData;
import ru.talneren.superdom.data.http.model.response.data.PaymentResultData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the payment form, the price of its values and the result of paying; a failed load
 * goes to onLoadingError.
 */
public interface PaymentFormListener extends BaseListener {
    void onFormData(PaymentFormData data);

    /**
     * The price for the values now on the form.
     */
    void onPriceData(PaymentPriceData data);

    /**
     * Price and payment failures have their own callbacks, apart from onLoadingError for the form.
     */
    void onPriceError(String title, String message);

    void onPaymentData(PaymentResultData data);

    void onPaymentError(String title, String message);
}
