/*
 * Declares auto-payment operations: load data and saved cards, send data for an event id, and
 * delete a saved card token.
 */
package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem;
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

public interface AutoPaymentInteractor extends BaseInteractorProtocol {
    void getData();

    void getCards();

    void sendData(String eventId);

    void deleteCard(AutoPaymentTokenItem card);
}
