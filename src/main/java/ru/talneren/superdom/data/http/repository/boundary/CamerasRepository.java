/*
 * Reads the camera list and, for one camera id, its archive days or its periods at a timestamp.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CameraDayArchiveData;
import ru.talneren.superdom.data.http.model.response.data.CameraPeriodsData;
import ru.talneren.superdom.data.http.model.response.data.CamerasData;

/**
 * Boundary for the building cameras and their archive.
 */
public interface CamerasRepository {

    Single<BaseResponse<CamerasData>> getCameras();

    Single<BaseResponse<CameraDayArchiveData>> getCameraArchiveDays(int id);

    /**
     * The timestamp is a boxed Long, so this boundary accepts null.
     */
    Single<BaseResponse<CameraPeriodsData>> getCameraPeriod(int id, Long timestamp);
}
