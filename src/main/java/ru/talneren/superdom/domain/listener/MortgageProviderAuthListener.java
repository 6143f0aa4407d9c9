package ru.talneren.superdom.domain.listener;


import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the mortgage provider's acceptance of the confirmation code.
 */
public interface MortgageProviderAuthListener extends BaseListener {
    /**
     * Carries no data, only that the code was accepted.
     */
    void onAuthCodeSendSuccess();
}
