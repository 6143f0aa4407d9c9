/*
 * Shows placement information: it asks the injected interactor for data when the view is first
 * attached and fills the view's list from the result. A successful load rebuilds the list, shows
 * or hides the share block and then shows the content, while a load error shows the error state,
 * with the server's message text when one is given.
 */
package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.PlacementInfoData;
import ru.talneren.superdom.data.http.model.response.item.SummaryItem;
import ru.talneren.superdom.domain.interactor.boundary.InformationInteractor;
import ru.talneren.superdom.domain.listener.InformationListener;
import ru.talneren.superdom.presentation.activity.boundary.InformationView;

public class InformationPresenter extends MvpPresenter<InformationView> {

    @Inject
    InformationInteractor interactor;

    public InformationPresenter() {
        // The interactor must be injected here, before onFirstViewAttach runs loadData, or the
        // interactor call would fail.
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadData();
    }

    public void loadData() {
        getViewState().showProgress();
        interactor.loadData();
        interactor.setListener(new InformationListener() {
            @Override
            public void onData(PlacementInfoData data) {
                setData(data);
            }

            @Override
            public void onLoadingError(String title, String message) {
                showError(title, message);
            }
        });
    }

    private void showError(String title, String message) {
        // A null message keeps the view's current error text and only switches to the error state.
        if (message != null)
            getViewState().setErrorText(message);
        getViewState().showError();
    }

    private void setData(PlacementInfoData data) {
        // The list is cleared first, so calling loadData again replaces the items instead of
        // adding to them.
        getViewState().clearList();
        for (SummaryItem item : data.getItems())
            getViewState().addSummaryItem(item);

        // A null or empty share text hides the share block; any other text sets it up.
        if (data.getShareText() == null || data.getShareText().isEmpty()) {
            getViewState().hideShareLayout();
        } else {
            getViewState().initShareLayout(data.getShareText());
        }

        getViewState().showContent();
    }
}
