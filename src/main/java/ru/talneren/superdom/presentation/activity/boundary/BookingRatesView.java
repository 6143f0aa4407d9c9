/*
 * Declares the booking-rates screen's commands; the interface-wide one-execution strategy covers
 * all three, so each reaches a screen once and none is replayed after that.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.model.response.data.BookingRatesData;

/**
 * Booking an offer: its rates to pick from, then the booking made.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface BookingRatesView extends MvpView {

    void showRates(BookingRatesData data);

    void bookingCreated(BookingPlaceDetailData data);

    void showBookingError(String title, String message);
}
