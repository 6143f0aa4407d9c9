/*
 * Declares the camera endpoints as a Retrofit interface. They list the current building's cameras
 * and then, for one camera id, fetch its archive days and the periods recorded around a timestamp.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CameraDayArchiveData;
import ru.talneren.superdom.data.http.model.response.data.CameraPeriodsData;
import ru.talneren.superdom.data.http.model.response.data.CamerasData;

public interface CamerasService {

    @GET("currentbuilding/cameras")
    Single<BaseResponse<CamerasData>> getCameras();

    @GET("cameras/{cameraId}/dates")
    Single<BaseResponse<CameraDayArchiveData>> getCameraArchiveDays(@Path("cameraId") int id);

    /**
     * The timestamp is boxed, so passing null drops the query parameter. The trailing slash stays
     * in the resolved URL.
     */
    @GET("cameras/{cameraId}/periods/")
    Single<BaseResponse<CameraPeriodsData>> getCameraPeriod(@Path("cameraId") int id, @Query("timestamp") Long timestamp);

}
