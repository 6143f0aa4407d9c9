package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData;

/**
 * The reCAPTCHA step of signing in; it leads to the code or the password screen once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface RecaptchaRegistrationView extends NewBasePageView {

    /**
     * One-time, so a view that attaches again does not open the code screen twice.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openAuthCodeScreen(String readyPhone, GetAuthCodeData authCodeData);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startScreenSetPassword(String readyPhone);
}
