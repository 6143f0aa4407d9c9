package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the customer after the name was saved, or the refusal to give it.
 */
public interface RequestNameAndEmailListener extends BaseListener {
    void onNameSent(CurrentCustomerData data);

    /**
     * Carries no customer data, unlike onNameSent.
     */
    void onRefusedSendName();
}
