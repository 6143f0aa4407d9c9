/*
 * A call with no annotation takes the type-level AddToEndSingleStrategy, so a view that attaches
 * later gets only the latest name, contacts, visibility, status and payment values. Values set
 * while no view is attached are not lost but wait for the next view.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Card of one person of the place: name, contacts, status, date, payment day and removal.
 * Dialogs and leaving the screen run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CustomerView extends NewBasePageView {

    void setNameText(String name);

    void initAvatar(String imageUrl);

    void setPhoneLayVisibility(boolean isVisible);

    void setPhoneText(String phone);

    void initPhoneClick(String phone);

    void setEmailLayVisibility(boolean isVisible);

    void setEmailText(String email);

    void initEmailClick(String email);

    void setContactsLayVisibility(boolean isVisible);

    void initShareLayoutClick(String shareLink);

    void setRemoveLayVisibility(boolean isVisible);

    void setPaymentDateVisibility(boolean isVisible);

    void setPaymentDateText(String text);

    /**
     * paymentDay is passed through as a plain int, and nothing here limits its range.
     */
    void initPaymentLayoutEdit(int paymentDay);

    void setStatusText(String text);

    void setDateText(String text);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void askForRemoveCustomer();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();

    /**
     * Because it runs once, a view attaching after completion does not run it again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void completeWork();
}
