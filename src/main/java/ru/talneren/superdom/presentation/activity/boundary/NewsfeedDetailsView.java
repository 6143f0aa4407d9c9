package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData;

/**
 * One news feed entry: a news item (or promotion, message…), a poll, vote or meeting with its
 * form, or a notification.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface NewsfeedDetailsView extends NewBasePageView {

    /**
     * These have no annotation, so the class default keeps only the latest call per method.
     * showNews, showPoll and showNotification each replay their own last data independently.
     */
    void showNews(NewsfeedDetailsData data);

    void showPoll(NewsfeedDetailsData data);

    void showNotification(NewsfeedDetailsData data);

    void showReactions(ArrayList<ReactionItemData> reactions);

    /**
     * Kept one-shot so that a view attaching later is told only once that the poll was sent.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void pollSent();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeScreen();
}
