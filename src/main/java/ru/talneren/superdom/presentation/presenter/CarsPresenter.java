package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.interactor.boundary.CarsInteractor;
import ru.talneren.superdom.domain.listener.CarsListener;
import ru.talneren.superdom.presentation.activity.boundary.CarsView;

/**
 * The user's cars: loads the list when the screen first attaches and deletes a car on request.
 */
public class CarsPresenter extends MvpPresenter<CarsView> {

    @Inject
    CarsInteractor interactor;

    public CarsPresenter() {
        MyApplication.getAppComponent().inject(this);

        interactor.setListener(new CarsListener() {
            @Override
            public void onCarsLoaded(CarsData data) {
                // Content first: showContent hides the placeholder that initData shows for an empty list.
                getViewState().showContent();
                getViewState().initData(data);
            }

            @Override
            public void onCarDeleted(int position) {
                getViewState().hideProgressDialog();
                getViewState().sendEvent(AnalyticsEvent.PROFILE_REMOVE_TRANSPORT);
                getViewState().removeItem(position);
            }

            @Override
            public void onCarDeleteError(String title, String message) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, message);
            }

            @Override
            public void onLoadingError(String title, String message) {
                // Load errors replace the screen with the error view, while delete errors only
                // show a dialog.
                getViewState().setErrorText(message);
                getViewState().showError();
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadData();
    }

    public void loadData() {
        // The progress stays until onCarsLoaded or onLoadingError replaces it.
        getViewState().showProgress();
        interactor.getCars();
    }

    /**
     * Reloads the list after a car was added, keeping the list on screen until the answer comes.
     */
    public void updateData() {
        interactor.getCars();
    }

    public void deleteCar(UserCarItem car, int position) {
        getViewState().showProgressDialog("Удаление...");
        // The position goes along with the request, so onCarDeleted can remove that row without a
        // reload.
        interactor.deleteCar(car, position);
    }
}
