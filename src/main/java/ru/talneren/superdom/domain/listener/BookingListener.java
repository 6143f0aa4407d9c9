package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.BookingErrorData;
import ru.talneren.superdom.data.http.model.response.data.BookingFormData;
import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.model.response.data.BookingRatesData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the booking summary to confirm and the booking after its confirmation; the steps
 * before it (rates, the new booking, its form) are heard only by the screens of those steps.
 */
public interface BookingListener extends BaseListener {
    void bookingConfirmLoadedSuccess(BookingPageConfirmData data);

    /**
     * After confirming, the booking is reported with the same type as bookingCreated.
     */
    void bookingConfirmSuccess(BookingPlaceDetailData data);

    /**
     * These defaults do nothing, so only the screen of each step needs to override them.
     */
    default void bookingRatesLoadedSuccess(BookingRatesData data) {
    }

    default void bookingCreated(BookingPlaceDetailData data) {
    }

    default void bookingFormLoadedSuccess(BookingFormData data) {
    }

    /**
     * The form was taken, or refused with the server's errors (data.errors).
     */
    default void bookingFormSent(BookingErrorData data) {
    }

    /**
     * Sending the form, or creating the booking, failed.
     */
    default void bookingActionError(String title, String message) {
        // Falls back to onLoadingError, so a listener that does not override this still hears the
        // failure.
        onLoadingError(title, message);
    }
}
