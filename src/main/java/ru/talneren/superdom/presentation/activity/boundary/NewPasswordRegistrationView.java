package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * Signing in with a password, or making up a password after the code; both lead to the PIN code.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface NewPasswordRegistrationView extends NewBasePageView {

    /**
     * One-shot delivery: a dialog or screen opening recorded while no view is attached is shown
     * once when one attaches. After that it is dropped and does not come back.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openSetPasswordScreen(String readyPhone);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCodeScreen(String readyPhone, String description);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCreatePin();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendEvent(AnalyticsEvent event);
}
