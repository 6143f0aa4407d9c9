package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CamerasData;
import ru.talneren.superdom.data.http.repository.boundary.CamerasRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;
import ru.talneren.superdom.domain.listener.CamerasListener;

/**
 * Loads the cameras of the current building and hands them to the listener on the main thread.
 */
public class CamerasInteractorImpl extends BaseInteractor<CamerasListener>
        implements CamerasInteractor {

    private final CamerasRepository repository;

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

    private void complete(BaseResponse<CamerasData> response) {
        listener.onData(response.getData());
    }

    private void error(Throwable throwable) {
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable));
    }
}
