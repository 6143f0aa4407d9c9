package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.DealResponse;
import ru.talneren.superdom.data.http.model.response.data.DealStagesData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives a deal, its stages and the result of sending a stage form.
 */
public interface DealListener extends BaseListener {
    void onDealLoadSuccess(DealResponse data);

    void onDealStagesLoadSuccess(DealStagesData data);

    /**
     * Sending a stage form gives a PostMessage rather than the updated stages.
     */
    void onDealStagesUpdateSuccess(PostMessage postMessage);

    /**
     * Only the form send has its own error callback.
     */
    void onSendDataDealStagesError(String title, String message);
}
