package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.PlacementCustomersAdapter;

/**
 * People of the current place, grouped by status, and the "add person" button.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CustomersView extends BasePageView {

    void initRecycler(PlacementCustomersAdapter adapter);

    void setCreateButtonVisibility(int visibility);

    /**
     * This runs once, so navigating to a person is not repeated when a view attaches again. While
     * no view is attached, it stays queued.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCustomer(String id);
}
