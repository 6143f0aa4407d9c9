/*
 * Fetches FAQ data on each getData call and passes it to the listener on the main thread. On
 * failure it reports a loading error built from the inherited title and message helpers.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.FaqData;
import ru.talneren.superdom.data.http.repository.boundary.FaqRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.FaqInteractor;
import ru.talneren.superdom.domain.listener.FaqListener;

public class FaqInteractorImpl extends BaseInteractor<FaqListener>
        implements FaqInteractor {

    private final FaqRepository repository;

    public FaqInteractorImpl(FaqRepository repository){
        this.repository = repository;
    }


    @Override
    public void getData() {
        // Each call adds a new subscription to the inherited disposable container. Earlier
        // requests are not cancelled, so each call reports to the listener on its own.
        disposable.add(repository.getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::complete,
                        this::error
                ));
    }

    private void complete(BaseResponse<FaqData> response) {
        listener.onData(response.getData());
    }

    private void error(Throwable throwable){
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable));
    }
}
