/*
 * Loads the about-app screen. The constructor injects the interactor and registers a listener that
 * sends its results into the Moxy view state. loadData runs the base loading step and then asks
 * the interactor for requisites.
 */
package ru.talneren.superdom.presentation.presenter;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.item.LinkItem;
import ru.talneren.superdom.domain.interactor.boundary.AboutAppInteractor;
import ru.talneren.superdom.domain.listener.AboutAppListener;
import ru.talneren.superdom.presentation.activity.boundary.AboutAppView;
import ru.talneren.superdom.presentation.presenter.base.BasePresenter;

public class AboutAppPresenter extends BasePresenter<AboutAppView> {

    @Inject
    AboutAppInteractor interactor;

    public AboutAppPresenter() {
        // Injection has to come before setListener, because until it runs the interactor field is
        // null.
        MyApplication.getAppComponent().inject(this);

        interactor.setListener(new AboutAppListener() {
            @Override
            public void onRequisitesData(ArrayList<String> text) {
                getViewState().setRequisites(text);
                // Content is shown only when requisites arrive. Link items update the list without
                // changing what is visible.
                getViewState().showContent();
            }

            @Override
            public void onLinkItems(ArrayList<LinkItem> items) {
                getViewState().setLinks(items);
            }

            @Override
            public void onLoadingError(String text, String message) {
                // Loading errors go to BasePresenter's showError with both strings.
                showError(text, message);
            }

        });
    }

    @Override
    public void loadData(boolean fromSwipeRefresh) {
        // The base step runs first, then the requisites request starts.
        super.loadData(fromSwipeRefresh);
        interactor.getRequisites();
    }
}
