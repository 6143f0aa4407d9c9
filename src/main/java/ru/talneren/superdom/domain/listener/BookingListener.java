package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the booking summary to confirm and the booking after its confirmation.
 */
public interface BookingListener extends BaseListener {
    void bookingConfirmLoadedSuccess(BookingPageConfirmData data);

    void bookingConfirmSuccess(BookingPlaceDetailData data);
}
