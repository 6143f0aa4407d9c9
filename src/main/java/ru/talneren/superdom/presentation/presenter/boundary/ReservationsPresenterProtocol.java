package ru.talneren.superdom.presentation.presenter.boundary;

import ru.talneren.superdom.data.http.model.response.data.ReservationData;

/**
 * What the reservations interactor reports back to its presenter: the bookings or a failure.
 */
public interface ReservationsPresenterProtocol {

    void setReservationsData(ReservationData data);

    void showError();
}
