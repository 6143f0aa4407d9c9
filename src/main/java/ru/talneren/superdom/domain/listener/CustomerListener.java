package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.CustomerData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives one customer's data and the results of changing or removing that customer.
 */
public interface CustomerListener extends BaseListener {
    void onLoadCustomerCompleteListener(CustomerData data);

    /**
     * Gets only the new payment day as an int, not the whole customer.
     */
    void onPaymentDayCompleteListener(int paymentDay);

    void onRemoveCustomerCompleteListener();
}
