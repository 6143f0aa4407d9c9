/*
 * Declares the password screen contract. The interface-wide AddToEndSingleStrategy keeps only the
 * newest command per method, while passwordChanged and showErrorDialog run once and are then
 * dropped.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Setting or changing the account password; the result is reported once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ChangePasswordView extends NewBasePageView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void passwordChanged();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);
}
