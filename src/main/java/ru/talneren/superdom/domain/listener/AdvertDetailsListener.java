/*
 * A single callback through which the loaded AdvertData reaches whoever implements this listener.
 */
package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.AdvertData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives an advert.
 */
public interface AdvertDetailsListener extends BaseListener {
    void onData(AdvertData data);
}
