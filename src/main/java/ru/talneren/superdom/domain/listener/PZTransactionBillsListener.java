/*
 * Bills arrive via onBillsLoaded; failures come through onLoadingError inherited from
 * BaseListener.
 */
package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.PZBillsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the invoices of a deal.
 */
public interface PZTransactionBillsListener extends BaseListener {
    void onBillsLoaded(PZBillsData data);
}
