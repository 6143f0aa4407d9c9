/*
 * Loads information about the main placement from the repository and forwards the data to the
 * listener on the main thread. Any error becomes a loading error, with a title and message taken
 * from the inherited helpers.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.PlacementInfoData;
import ru.talneren.superdom.data.http.repository.boundary.MainPlacementRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.InformationInteractor;
import ru.talneren.superdom.domain.listener.InformationListener;

public class InformationInteractorImpl extends BaseInteractor<InformationListener> 
        implements InformationInteractor {


    private final MainPlacementRepository repository;

    public InformationInteractorImpl(MainPlacementRepository repository){
        this.repository = repository;
    }

    @Override
    public void loadData() {
        // Observing on the main thread lets listener callbacks update the UI directly. The
        // subscription is kept in the inherited disposable container, like every other request in
        // these interactors.
        disposable.add(repository.getInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::complete,
                        this::error
                ));
    }

    private void complete(BaseResponse<PlacementInfoData> response) {
        listener.onData(response.getData());
    }

    private void error(Throwable throwable) {
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable));
    }
}
