/*
 * Declares the calls a presenter makes on the phone-number step. Every method here is marked
 * OneExecutionStateStrategy, so a call made while no view is attached is kept until one attaches
 * and is dropped once it has run. A navigation or dialog therefore does not repeat on a later
 * attach.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * Signing in, step one: the phone number. It leads once to the code, the password or the
 * reCAPTCHA screen.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface NewRegistrationView extends NewBasePageView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPhoneError(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCodeScreen(String readyPhone, String description);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPasswordScreen(String readyPhone);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openRecaptchaScreen(String readyPhone);

    /**
     * Analytics events are one-shot too, so a view that attaches again does not send the same
     * event twice.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendEvent(AnalyticsEvent event);
}
