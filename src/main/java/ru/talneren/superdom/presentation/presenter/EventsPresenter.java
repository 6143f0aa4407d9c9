/*
 * Drives the events feed. The presenter asks EventsInteractor for the first page or the next page,
 * and the interactor calls back through EventsPresenterProtocol to set, append or report errors.
 * One adapter is kept between the first page and the later pages that are appended to it.
 */
package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.EventsData;
import ru.talneren.superdom.domain.interactor.boundary.EventsInteractor;
import ru.talneren.superdom.presentation.activity.boundary.EventsView;
import ru.talneren.superdom.presentation.adapter.EventsAdapter;
import ru.talneren.superdom.presentation.presenter.boundary.EventsPresenterProtocol;

public class EventsPresenter extends MvpPresenter<EventsView> implements EventsPresenterProtocol {

    /**
     * Filled by the app component in the constructor, not passed in.
     */
    @Inject
    EventsInteractor interactor;

    private EventsAdapter adapter;

    /**
     * Injection must come before setPresenter, because until then interactor is null and the call
     * would throw.
     */
    public EventsPresenter() {
        MyApplication.getAppComponent().inject(this);
        interactor.setPresenter(this);
    }

    public void loadData() {
        getViewState().showProgress();
        interactor.loadData();
    }

    public void paginate() {
        interactor.paginate();
    }



    @Override
    public void setData(EventsData data) {
        // A first page replaces a page request still under way, whose spinner goes with it.
        getViewState().hidePaginationProgress();

        // An empty first page shows the placeholder but keeps any earlier adapter, so later pages
        // would still be appended to the old list.
        if (!data.getItems().isEmpty()) {

            adapter = new EventsAdapter(data.getItems());
            adapter.setOnRecyclerViewClickListener(item ->
                    getViewState().openDetails(item.getId(), item.getNewsFeedTypeName(), item.getNewsFeedTypeTitle()));

            getViewState().initRecyclerView(adapter);
            getViewState().showContent();

        } else {
            getViewState().showPlaceholder(
                    data.getPlaceholder().getEmoji(),
                    data.getPlaceholder().getTitle(),
                    data.getPlaceholder().getDescription()
                    );
        }
    }



    @Override
    public void addData(EventsData data) {
        getViewState().hidePaginationProgress();
        // With no adapter yet, for example when every first page so far was empty, the appended
        // page is dropped without notice.
        if (adapter != null)
            adapter.addItems(data.getItems());
    }

    @Override
    public void showError() {
        getViewState().showError();
    }

    @Override
    public void showPaginationProgress() {
        getViewState().showPaginationProgress();
    }

}
