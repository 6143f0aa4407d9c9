/*
 * Fetches three camera lists: the camera list, a camera's archive days and the periods within one
 * day. Camera data and archive days are handed straight to the listener. Periods are handled
 * differently: periodLoaded stores them in cameraPeriods and only signals
 * onCameraPeriodLoadSuccess, and the listener then reads them through getCameraPeriods. All three
 * requests are observed on the Android main thread and share one error handler.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CameraDayArchiveData;
import ru.talneren.superdom.data.http.model.response.data.CameraPeriodsData;
import ru.talneren.superdom.data.http.model.response.data.CamerasData;
import ru.talneren.superdom.data.http.repository.boundary.CamerasRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;
import ru.talneren.superdom.domain.listener.CamerasListener;

/**
 * Loads the cameras of the current building, a camera's archive days and the periods of a day, and
 * hands them to the listener on the main thread.
 */
public class CamerasInteractorImpl extends BaseInteractor<CamerasListener>
        implements CamerasInteractor {

    private final CamerasRepository repository;
    /**
     * Starts empty, so getCameraPeriods returns an empty list before any period load succeeds.
     * Each successful load replaces it entirely rather than merging.
     */
    private ArrayList<CameraPeriodsData.Period> cameraPeriods = new ArrayList<>();

    public CamerasInteractorImpl(CamerasRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getCameras() {
        disposable.add(repository.getCameras()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::complete,
                        this::error
                ));
    }

    @Override
    public void getCameraArchiveDays(int cameraId) {
        disposable.add(repository.getCameraArchiveDays(cameraId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::archiveDaysLoaded,
                        this::error
                ));
    }

    @Override
    public void getCameraPeriod(int cameraId, Long timestamp) {
        // The timestamp is a boxed Long and is forwarded as is, including null.
        disposable.add(repository.getCameraPeriod(cameraId, timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::periodLoaded,
                        this::error
                ));
    }

    @Override
    public ArrayList<CameraPeriodsData.Period> getCameraPeriods() {
        return cameraPeriods;
    }

    private void archiveDaysLoaded(BaseResponse<CameraDayArchiveData> response) {
        ArrayList<Long> days = response.getData().getItems();
        // A null item list becomes an empty list, so the listener never receives null days.
        listener.onArchiveDays(days == null ? new ArrayList<>() : days);
    }

    private void periodLoaded(BaseResponse<CameraPeriodsData> response) {
        ArrayList<CameraPeriodsData.Period> periods = response.getData().getItems();
        // The field is assigned before the listener is notified, so a getCameraPeriods call made
        // from onCameraPeriodLoadSuccess already sees the new periods.
        cameraPeriods = periods == null ? new ArrayList<>() : periods;
        listener.onCameraPeriodLoadSuccess();
    }

    private void complete(BaseResponse<CamerasData> response) {
        listener.onData(response.getData());
    }

    /**
     * All three requests land here, so the listener cannot tell which of them failed.
     */
    private void error(Throwable throwable) {
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable));
    }
}
