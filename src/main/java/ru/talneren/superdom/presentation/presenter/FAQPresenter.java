/*
 * Runs the FAQ screen: the constructor injects the interactor and registers a listener on it, the
 * first view attach calls loadData to show progress and request data, and the listener answers
 * with either the item list and the content state or an error.
 */
package ru.talneren.superdom.presentation.presenter;

import android.text.TextUtils;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.FaqData;
import ru.talneren.superdom.domain.interactor.boundary.FaqInteractor;
import ru.talneren.superdom.domain.listener.FaqListener;
import ru.talneren.superdom.presentation.activity.boundary.FAQView;

public class FAQPresenter extends MvpPresenter<FAQView> {

    @Inject
    FaqInteractor interactor;

    public FAQPresenter() {
        // Must run before setListener below, or interactor is still null there and the call
        // throws.
        MyApplication.getAppComponent().inject(this);
        interactor.setListener(new FaqListener() {
            @Override
            public void onData(FaqData data) {
                getViewState().initList(data.getItems());
                getViewState().showContent();
            }

            @Override
            public void onLoadingError(String title, String message) {
                showError(message);
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadData();
    }

    public void loadData() {
        getViewState().showProgress();

        interactor.getData();
    }

    private void showError(String message) {
        // A null or empty message keeps the view's previous error text, but the error state below
        // is shown regardless.
        if (!TextUtils.isEmpty(message)) {
            getViewState().setErrorText(message);
        }

        getViewState().showError();
    }
}
