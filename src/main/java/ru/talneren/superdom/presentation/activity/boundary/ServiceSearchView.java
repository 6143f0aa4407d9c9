/*
 * Declares the calls made on the service search screen; each call replays only its latest value to
 * a view that attaches again, except goDetailService.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.SearchAdapter;

/**
 * Search over the services catalogue: results list, empty states and the clear button.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ServiceSearchView extends BasePageView {

    void initRecycler(SearchAdapter adapter);

    void setClearButtonVisibility(int visibility);

    void showNoItems();

    void showNoResults();

    /**
     * Navigation runs once and is not replayed, so reattaching does not reopen the detail page.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goDetailService(int id);
}
