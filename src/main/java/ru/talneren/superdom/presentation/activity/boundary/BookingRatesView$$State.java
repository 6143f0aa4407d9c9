/*
 * Queues calls made on the booking-rates screen and forwards them to it. Each of the three methods
 * builds its command, applies its strategy, calls each attached screen and then finishes the
 * strategy. All three use the one-execution strategy, so no command stays in the queue once a
 * screen has received it.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.model.response.data.BookingRatesData;

/**
 * View state for BookingRatesView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class BookingRatesView$$State extends MvpViewState<BookingRatesView> implements BookingRatesView {

    @Override
    public void showRates(BookingRatesData data) {
        ShowRatesCommand showRatesCommand = new ShowRatesCommand(data);
        viewCommands.beforeApply(showRatesCommand);

        // With no screen attached the command stays queued: rates passed at that moment are shown
        // when a screen attaches, and then dropped.
        if (hasNotView()) {
            return;
        }

        for (BookingRatesView mvpView : views) {
            mvpView.showRates(data);
        }

        // afterApply removes the delivered command under the one-execution strategy, so a screen
        // that attaches later does not receive these rates again.
        viewCommands.afterApply(showRatesCommand);
    }

    @Override
    public void bookingCreated(BookingPlaceDetailData data) {
        // Same flow; the created booking's data waits inside the command until a screen receives
        // it.
        BookingCreatedCommand bookingCreatedCommand = new BookingCreatedCommand(data);
        viewCommands.beforeApply(bookingCreatedCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingRatesView mvpView : views) {
            mvpView.bookingCreated(data);
        }

        viewCommands.afterApply(bookingCreatedCommand);
    }

    @Override
    public void showBookingError(String title, String message) {
        ShowBookingErrorCommand showBookingErrorCommand = new ShowBookingErrorCommand(title, message);
        viewCommands.beforeApply(showBookingErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingRatesView mvpView : views) {
            mvpView.showBookingError(title, message);
        }

        viewCommands.afterApply(showBookingErrorCommand);
    }

    public class ShowRatesCommand extends ViewCommand<BookingRatesView> {
        /**
         * Each command keeps the call's arguments in final fields, so apply can repeat the call on
         * a screen that attaches after the call was made.
         */
        public final BookingRatesData data;

        ShowRatesCommand(BookingRatesData data) {
            super("showRates", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(BookingRatesView mvpView) {
            mvpView.showRates(data);
        }
    }

    public class BookingCreatedCommand extends ViewCommand<BookingRatesView> {
        public final BookingPlaceDetailData data;

        BookingCreatedCommand(BookingPlaceDetailData data) {
            super("bookingCreated", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(BookingRatesView mvpView) {
            mvpView.bookingCreated(data);
        }
    }

    public class ShowBookingErrorCommand extends ViewCommand<BookingRatesView> {
        public final String title;
        public final String message;

        ShowBookingErrorCommand(String title, String message) {
            super("showBookingError", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(BookingRatesView mvpView) {
            mvpView.showBookingError(title, message);
        }
    }
}
