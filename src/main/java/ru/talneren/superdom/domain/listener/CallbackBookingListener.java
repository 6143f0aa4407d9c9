package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the callback request form, the result message of sending it, or the send error.
 */
public interface CallbackBookingListener extends BaseListener {
    void loadCallbackFormSuccess(CallbackFormItem item);

    /**
     * Success carries a PostMessage with the result; a failure comes split into title and message.
     */
    void sendPoolDataSuccess(PostMessage postMessage);

    void sendPoolDataError(String title, String message);
}
