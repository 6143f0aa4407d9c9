/*
 * Declares service-details operations: setters for target and pass ids, loading details, checking
 * event details and payment, and both sending dynamic-form results and pricing them.
 */
package ru.talneren.superdom.domain.interactor.boundary;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

public interface ServiceDetailsInteractor extends BaseInteractorProtocol {
    void setTargetId(int targetId);

    void setPassId(int passId);

    void sendData(ArrayList<DynamicResultFormItem> results);

    void getServiceDetails();

    void calculateServicePrice(ArrayList<DynamicResultFormItem> results);

    void checkEventDetails();

    void checkPayment();
}
