package ru.talneren.superdom.domain.listener;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.data.CamerasData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the building's cameras, and for a camera's player its archive days and, once loaded,
 * the periods of a day (read from the interactor).
 */
public interface CamerasListener extends BaseListener {
    void onData(CamerasData data);

    /**
     * Carries no data; the periods are read afterwards through CamerasInteractor.getCameraPeriods,
     * which holds only the last loaded day.
     */
    void onCameraPeriodLoadSuccess();

    /** The days (start timestamps in seconds) a camera has an archive for; only the player asks. */
    default void onArchiveDays(ArrayList<Long> days) {
    }
}
