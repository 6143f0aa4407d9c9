package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.CamerasData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the building's cameras.
 */
public interface CamerasListener extends BaseListener {
    void onData(CamerasData data);

    void onCameraPeriodLoadSuccess();
}
