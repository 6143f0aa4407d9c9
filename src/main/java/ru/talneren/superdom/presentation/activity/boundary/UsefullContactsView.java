/*
 * Declares a contacts page contract that adds a list setup and an error text to the inherited page
 * calls, all queued in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.UsefullContactItem;

@StateStrategyType(value = AddToEndStrategy.class)
public interface UsefullContactsView extends BasePageView {

    void initRecycler(ArrayList<UsefullContactItem> items);

    void setErrorText(String s);

}
