package ru.talneren.superdom.domain.listener;

import java.util.List;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData;
import ru.talneren.superdom.data.http.model.response.item.CustomersTypeItem;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the customer types and the current customer's data, before and after saving the names.
 */
public interface EditProfileListener extends BaseListener {
    void onCustomersTypesData(List<CustomersTypeItem> types);

    void onCurrentCustomerData(CurrentCustomerData data);

    /**
     * Receives the customer as saved. onCurrentCustomerData receives it as loaded.
     */
    void onSetProfileNamesData(CurrentCustomerData data);
}
