package ru.talneren.superdom.domain.listener;

import java.util.ArrayList;
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives a news feed entry by kind (news, poll, notification), poll form results and reactions.
 */
public interface NewsfeedDetailsListener extends BaseListener {
    /**
     * Only news carries the entity name. Polls and notifications receive the data alone.
     */
    void onNewsData(NewsfeedDetailsData data, String entityName);

    void onPollsData(NewsfeedDetailsData data);

    void onNotificationData(NewsfeedDetailsData data);

    /**
     * Access to the entry was refused. This is reported apart from onLoadingError.
     */
    void onPermissionDenied();

    void onPollDataCompleted();

    void onPollDataError(String title, String message);

    void onReactionsUpdated(ArrayList<ReactionItemData> reactions);
}
