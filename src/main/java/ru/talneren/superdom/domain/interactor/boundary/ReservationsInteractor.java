package ru.talneren.superdom.domain.interactor.boundary;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.items.SwitchFilterItem;
import ru.talneren.superdom.data.http.items.TagsFilterItem;
import ru.talneren.superdom.presentation.presenter.boundary.ReservationsPresenterProtocol;

/**
 * Like EventsInteractor, this one reports to a presenter rather than to a BaseListener.
 */
public interface ReservationsInteractor {
    /**
     * Must be set before getReservations, since the results go to this presenter.
     */
    void setPresenter(ReservationsPresenterProtocol presenter);

    /**
     * The caller states whether the user is authorised; filters come as two lists.
     */
    void getReservations(boolean isAuthorized, ArrayList<TagsFilterItem> tagsFilterItems,
                         ArrayList<SwitchFilterItem> switchFilterItems);
}
