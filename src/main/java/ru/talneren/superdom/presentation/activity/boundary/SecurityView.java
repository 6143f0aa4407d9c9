package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Security settings: whether the account has a password and the app a PIN code.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface SecurityView extends NewBasePageView {

    /**
     * Only the latest pair of flags is replayed to a recreated view.
     */
    void showSecurityState(boolean hasPassword, boolean hasPin);
}
