/*
 * Declares the compare screen's view contract. Methods without their own annotation take the
 * type-level AddToEndSingle strategy.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.CompareData;
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder;

/**
 * The compared offers side by side with their characteristics; an offer taken out of them.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CompareListView extends NewBasePageView {

    void fillCompare(CompareData data);

    void showPlaceholder(DataPlaceholder placeholder);

    /**
     * Removal and the error dialog are one-shot events, so they are not replayed when the screen
     * is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void offerRemoved(int offerId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);
}
