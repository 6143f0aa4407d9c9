/*
 * Declares the cars screen contract for Moxy. Under the interface-wide AddToEndStrategy, every
 * initData, removeItem and setErrorText call stays recorded and is replayed in call order to a
 * view that attaches later.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * The list of the user's cars. Dialogs and analytics are one-shot; list and state calls queue up.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface CarsView extends BasePageView {

    void initData(CarsData data);

    /**
     * Replay repeats every initData and removeItem in order, so each position refers to the list
     * as left by the calls recorded before it.
     */
    void removeItem(int position);

    void setErrorText(String errorText);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendEvent(AnalyticsEvent event);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String error);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog(String progressMessage);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();
}
