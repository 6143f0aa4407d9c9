/*
 * Declares the commands for the reservations screen; methods without an annotation keep only their
 * latest call for replay, so a recreated view gets the current list or placeholder.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.json.JSONArray;

import ru.talneren.superdom.data.http.model.response.item.ReservationItem;

/**
 * The reservations (bookings) tab: the list or a placeholder; errors of cancel and logout are
 * shown once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ReservationView extends BasePageView {

    void initRecycler(List<ReservationItem> items);

    void showPlaceholder(String emoji, String title, String description);

    /**
     * Removal and the error dialogs run once, so reattaching does not remove another row or reopen
     * a dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void removeItem(int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, JSONArray message);
}
