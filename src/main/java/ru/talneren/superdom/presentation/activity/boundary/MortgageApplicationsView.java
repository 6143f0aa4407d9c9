/*
 * Declares the applications list screen. By the interface default, the header, the list and the
 * placeholder each keep only their latest call for replay. Opening an application's detail
 * natively or in a web view, and starting the room search, are delivered once and then dropped.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem;
import ru.talneren.superdom.data.http.model.response.data.Placeholder;

/**
 * The list of the user's mortgage applications; opening one or the room search runs once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MortgageApplicationsView extends NewBasePageView {

    void initHeader(String title);

    void showMortgageApplications(List<MortgageApplicationItem> list);

    void showPlaceHolder(Placeholder placeHolder);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDetailApplicationNative(MortgageApplicationItem item);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDetailApplicationWebView(String url);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void searchRoom();
}
