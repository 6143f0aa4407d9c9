package ru.talneren.superdom.domain.listener;

import java.util.ArrayList;
import ru.talneren.superdom.data.http.model.response.data.AutoPaymentData;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the auto payment settings, the card list after an add or delete, and operation errors.
 */
public interface AutoPaymentListener extends BaseListener {
    void onData(AutoPaymentData data);

    /**
     * Gets the full card list after the add, not only the new card.
     */
    void onCardAdded(ArrayList<AutoPaymentTokenItem> cards);

    /**
     * The removed card comes separately from the list.
     */
    void onCardDeleted(ArrayList<AutoPaymentTokenItem> cards, AutoPaymentTokenItem deletedCard);

    void onSendDataComplete(AutoPaymentData data);

    void onOperationError(String title, String message);
}
