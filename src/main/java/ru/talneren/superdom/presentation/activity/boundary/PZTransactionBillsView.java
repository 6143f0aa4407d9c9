/*
 * The interface-level AddToEndSingleStrategy applies to the three methods declared here, so the
 * state class keeps only the newest header, list and placeholder call. It queues the inherited
 * page-state calls with AddToEndStrategy.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem;

/**
 * Invoices of a deal, or a placeholder when there are none.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface PZTransactionBillsView extends NewBasePageView {

    void initHeader(String title);

    void showBills(ArrayList<PZBInvoicesItem> bills);

    void showPlaceholder(String emoji, String title, String description);
}
