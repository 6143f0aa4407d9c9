/*
 * Fetches the list of useful contacts on each getContacts call and passes the data, or an error
 * title and message built by the inherited helpers, to the listener on the Android main thread.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.UsefullContactsData;
import ru.talneren.superdom.data.http.repository.boundary.UsefullContactsRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.UsefullContactsInteractor;
import ru.talneren.superdom.domain.listener.UsefullContactsListener;

public class UsefullContactsInteractorImpl extends BaseInteractor<UsefullContactsListener> implements UsefullContactsInteractor {

    private final UsefullContactsRepository repository;

    public UsefullContactsInteractorImpl(UsefullContactsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getContacts() {
        // Each call adds a separate subscription to the disposable container and gets its own
        // callback.
        disposable.add(repository.getContacts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                complete(response)
                        , error -> error(error)));
    }

    private void complete(BaseResponse<UsefullContactsData> response) {
        listener.onData(response.getData());
    }

    private void error(Throwable error) {
        listener.onLoadingError(getErrorTitle(error), getErrorMessage(error));
    }
}
