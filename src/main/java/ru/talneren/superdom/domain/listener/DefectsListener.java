package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.DefectsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the defects of an offer, with the "all" status first.
 */
public interface DefectsListener extends BaseListener {
    /**
     * Only a success callback here; a failure goes through the inherited onLoadingError.
     */
    void onData(DefectsData data);
}
