package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The public-zone request for the user's name: sending it or refusing closes the screen once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface RequestNameAndEmailView extends NewBasePageView {

    /**
     * Shown once and not repeated when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFieldError(String message);

    /**
     * With no view attached, the close waits and happens on the next attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeScreen();
}
