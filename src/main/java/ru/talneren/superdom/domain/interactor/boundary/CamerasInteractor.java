package ru.talneren.superdom.domain.interactor.boundary;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.data.CameraPeriodsData;
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

/**
 * Boundary for the cameras of the current building and a camera's archive.
 */
public interface CamerasInteractor extends BaseInteractorProtocol {
    void getCameras();

    /**
     * The days come back through the listener's onArchiveDays as start timestamps in seconds.
     */
    void getCameraArchiveDays(int cameraId);

    /** Loads the recorded periods of the archive day that starts at timestamp (seconds). */
    void getCameraPeriod(int cameraId, Long timestamp);

    /** The periods the last getCameraPeriod loaded. */
    ArrayList<CameraPeriodsData.Period> getCameraPeriods();
}
