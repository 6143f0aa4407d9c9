package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.AccessDetailsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives one gate or intercom and the result of opening it.
 */
public interface UjinAccessDetailsListener extends BaseListener {
    void onDetailsLoaded(AccessDetailsData data);

    /**
     * Carries no data, only that the open command succeeded.
     */
    void onAccessOpened();
}
