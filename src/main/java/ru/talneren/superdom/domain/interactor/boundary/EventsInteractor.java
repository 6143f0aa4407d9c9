/*
 * Unlike the contracts that extend BaseInteractorProtocol, takes an events presenter directly,
 * then loads data and paginates.
 */
package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.presentation.presenter.boundary.EventsPresenterProtocol;

public interface EventsInteractor {
    void setPresenter(EventsPresenterProtocol presenter);

    void loadData();

    void paginate();
}
