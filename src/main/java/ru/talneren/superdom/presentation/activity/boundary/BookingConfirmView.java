/*
 * Declares what a booking-confirmation screen can be told to do, with Moxy strategies deciding
 * what a screen that attaches later still gets. Under the interface-wide strategy only a method's
 * latest queued call is kept for replay.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.presentation.model.SliderPhotoModel;

/**
 * Confirmation of a booking: its summary, the renovation choice and the confirmed booking.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface BookingConfirmView extends NewBasePageView {

    /**
     * A second call replaces the queued first one, so a screen that attaches later is filled once,
     * with the newest data.
     */
    void fillScreen(BookingPageConfirmData data);

    /**
     * From here on each method reaches a screen once and is then dropped from the queue; if no
     * screen is attached it waits for the next one.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void bookingConfirmed(BookingPlaceDetailData data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRenovationDialog(RenovationData data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPhotos(SliderPhotoModel images);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();
}
