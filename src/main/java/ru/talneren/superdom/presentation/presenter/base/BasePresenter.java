package ru.talneren.superdom.presentation.presenter.base;

import moxy.MvpPresenter;

import ru.talneren.superdom.presentation.activity.boundary.NewBasePageView;

/**
 * Base of the page presenters: loads the data when the first view attaches and switches the page
 * to its progress or error state.
 */
public class BasePresenter<V extends NewBasePageView> extends MvpPresenter<V> {

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadData();
    }

    public void loadData() {
        loadData(true);
    }

    public void loadData(boolean withProgress) {
        if (withProgress) {
            getViewState().showProgress();
        }
    }

    protected void showError(String title, String message) {
        getViewState().showError();
        getViewState().setErrorMessage(title, message);
    }
}
