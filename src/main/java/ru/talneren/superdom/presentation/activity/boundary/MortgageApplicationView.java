package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData;

/**
 * One mortgage application: its banks, status and sums; opening its banks' solutions runs once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MortgageApplicationView extends NewBasePageView {

    void initHeader(String title);

    void showApplication(MortgageApplicationData application);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBanksSolutions(String applicationId);
}
