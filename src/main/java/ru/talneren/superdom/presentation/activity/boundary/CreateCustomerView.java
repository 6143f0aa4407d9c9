/*
 * Declares the calls a presenter can make on the customer-creation screen, on top of those from
 * BasePageView; the interface's annotation makes AddToEndStrategy the default, so each call is
 * queued and replayed to views that attach later.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.json.JSONArray;

@StateStrategyType(AddToEndStrategy.class)
public interface CreateCustomerView extends BasePageView {

    void setSpinnerItems(ArrayList<String> list);

    void showProgressDialog();

    void hideProgressDialog();

    void completeWork(boolean isNew);

    void showErrorDialog(String method, JSONArray message);

    void showErrorDialog(String method, String message);

    void openContacts();

    void askForShare(String shareLink);

    void setPaymentDateLayoutVisibility(int visibility);

    void initSelectDate(int currentDate);
}
