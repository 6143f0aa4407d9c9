package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.EventsAdapter;

/**
 * Every command is appended to the replay queue and never dropped, so a re-attached view replays
 * the full call history in order.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface EventsView extends BasePageView {

    void initRecyclerView(EventsAdapter adapter);

    /**
     * One-shot navigation, yet under this strategy it stays queued and replays on re-attach.
     */
    void openDetails(String targetId, String entityName, String title);

    void showPlaceholder(String emoji, String title, String description);

    void showPaginationProgress();

    void hidePaginationProgress();

}
