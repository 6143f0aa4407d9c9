/*
 * Declares the calls a presenter makes to update the auto-payment screen: places, saved payment
 * tokens, limit and email settings, texts, dialogs and analytics events. AutoPaymentView$$State
 * implements it and queues each call with the strategy declared here. Only showAlertDialog and
 * sendEvent run once and leave the queue; every other call is replayed whenever a view attaches.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.AutoPaymentEmailItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentLimitItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentPlacementItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * View calls are recorded with AddToEndStrategy unless a method declares its own strategy, so the view state keeps a queue of commands
 * and replays them when a view attaches.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface AutoPaymentView extends BasePageView {
    void initPlaces(ArrayList<AutoPaymentPlacementItem> placementItems);

    void setErrorText(String message);

    void setDescriptionText(String text);

    void initLimit(AutoPaymentLimitItem limitItem);

    void initEmail(AutoPaymentEmailItem emailItem);

    void showProgressDialog(String message);

    void hideProgressDialog();

    /**
     * Overrides the interface default; an alert requested while no view is attached is shown on
     * the next attach and then dropped.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showAlertDialog(String caption, String message, String cancelButtonCaption);

    void setButtonTitle(String buttonTitle);

    void initPaymentType(AutoPaymentTokenItem selectedItem, ArrayList<AutoPaymentTokenItem> items);

    void paymentTypeAdded(AutoPaymentTokenItem item, ArrayList<AutoPaymentTokenItem> items);

    void paymentTypeDeleted(AutoPaymentTokenItem item, ArrayList<AutoPaymentTokenItem> items);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void sendEvent(AnalyticsEvent event);
}
