package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.SummaryItem;

/**
 * Premises information rows and the "share address" block. Rows are appended after clearList,
 * so calls are replayed in order.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface InformationView extends BasePageView {

    void clearList();

    /**
     * Replay runs every recorded call in order, so only rows added after the latest clearList stay
     * on screen.
     */
    void addSummaryItem(SummaryItem item);

    void initShareLayout(String shareText);

    void hideShareLayout();

    void setErrorText(String message);
}
