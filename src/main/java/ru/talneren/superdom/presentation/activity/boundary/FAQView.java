/*
 * Declares the FAQ screen's list and error-text calls, with the append strategy applied to each
 * method declared here, so every queued call is replayed on re-attach.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.FaqItem;

@StateStrategyType(AddToEndStrategy.class)
public interface FAQView extends BasePageView {

    void initList(ArrayList<FaqItem> data);

    void setErrorText(String emojiCode);

}
