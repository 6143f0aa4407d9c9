/*
 * Each call delivers one page of offers; failures come through the inherited onLoadingError
 * instead.
 */
package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.OffersData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives one page of offers.
 */
public interface OffersListener extends BaseListener {
    void offersLoadedSuccess(OffersData data);
}
