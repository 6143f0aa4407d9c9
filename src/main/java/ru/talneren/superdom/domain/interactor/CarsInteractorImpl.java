/*
 * Loads the user's cars and deletes a single car, reporting each outcome to the listener on the
 * main thread. Loading failures are reported as loading errors, while deletion failures go to a
 * separate delete-error callback with the same title and message helpers.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.data.http.repository.boundary.CarsRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CarsInteractor;
import ru.talneren.superdom.domain.listener.CarsListener;

public class CarsInteractorImpl extends BaseInteractor<CarsListener>
        implements CarsInteractor {

    private final CarsRepository repository;

    public CarsInteractorImpl(CarsRepository repository){
        this.repository = repository;
    }

    @Override
    public void getCars() {
        disposable.add(repository.getCars()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    this::complete,
                    this::error
            ));
    }

    @Override
    public void deleteCar(UserCarItem carItem, int deletingPosition) {
        // The success callback receives no value, so the caller's list position is captured in the
        // lambda and handed back to the listener. The repository only sees the car id.
        disposable.add(repository.deleteCar(carItem.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ()-> completeDeleteCar(deletingPosition),
                        this::errorDeleteCar
                ));
    }

    private void errorDeleteCar(Throwable throwable) {
        listener.onCarDeleteError(getErrorTitle(throwable), getErrorMessage(throwable));
    }

    /**
     * The position is the one given to deleteCar and is not recomputed. It therefore matches the
     * displayed list only if that list did not change while the request ran.
     */
    private void completeDeleteCar(int deletedPosition) {
        listener.onCarDeleted(deletedPosition);
    }

    private void complete(BaseResponse<CarsData> response) {
        listener.onCarsLoaded(response.getData());
    }

    private void error(Throwable throwable){
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable));
    }
}
