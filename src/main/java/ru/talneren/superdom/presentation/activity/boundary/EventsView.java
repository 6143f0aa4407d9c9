package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.EventsAdapter;

/**
 * By default every command is appended to the replay queue and never dropped, so a re-attached view
 * replays the full call history in order; one-shot navigation is executed only once.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface EventsView extends BasePageView {

    void initRecyclerView(EventsAdapter adapter);

    /**
     * One-shot navigation, executed once and not replayed on re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDetails(String targetId, String entityName, String title);

    void showPlaceholder(String emoji, String title, String description);

    void showPaginationProgress();

    void hidePaginationProgress();

}
