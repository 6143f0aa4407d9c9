package ru.talneren.superdom.presentation.presenter.boundary;

import ru.talneren.superdom.data.http.model.response.data.EventsData;

/**
 * What the events interactor reports back to its presenter: the first page, further pages, a
 * paging spinner and a failure.
 */
public interface EventsPresenterProtocol {

    void setData(EventsData data);

    void addData(EventsData data);

    void showPaginationProgress();

    void showError();
}
