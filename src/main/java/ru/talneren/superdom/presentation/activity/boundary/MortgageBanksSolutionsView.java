/*
 * Declares the banks' solutions screen; by the interface default, the header and the solutions
 * list each keep only their latest call, which a newly attached view gets replayed.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.MortgageBankSolutionItem;

/**
 * The decisions of the banks on one mortgage application.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MortgageBanksSolutionsView extends NewBasePageView {

    void initHeader(String title);

    void showSolutions(List<MortgageBankSolutionItem> solutions);
}
