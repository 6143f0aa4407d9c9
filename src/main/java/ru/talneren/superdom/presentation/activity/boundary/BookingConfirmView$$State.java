/*
 * Keeps the booking confirmation screen's calls so they still reach a view that attaches later.
 * Each method stores a command through viewCommands.beforeApply and returns early when no view is
 * attached. Otherwise it forwards the call to each attached view and then calls afterApply.
 * fillScreen is the only command here kept as a latest value. bookingConfirmed, the renovation
 * dialog, opening photos and showing or hiding the progress dialog are one-shot events.
 * setErrorMessage and the three page-state calls accumulate and replay in order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.presentation.model.SliderPhotoModel;

/**
 * View state for BookingConfirmView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class BookingConfirmView$$State extends MvpViewState<BookingConfirmView> implements BookingConfirmView {

    /**
     * Replaces any earlier FillScreenCommand, so an attaching view is filled only from the newest
     * data. Example: two fillScreen calls while detached lead to one replay, with the second data.
     */
    @Override
    public void fillScreen(BookingPageConfirmData data) {
        FillScreenCommand fillScreenCommand = new FillScreenCommand(data);
        viewCommands.beforeApply(fillScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.fillScreen(data);
        }

        viewCommands.afterApply(fillScreenCommand);
    }

    /**
     * One-shot: removed after its first delivery, so a recreated view does not handle the
     * confirmation twice. While detached it stays stored until a view attaches.
     */
    @Override
    public void bookingConfirmed(BookingPlaceDetailData data) {
        BookingConfirmedCommand bookingConfirmedCommand = new BookingConfirmedCommand(data);
        viewCommands.beforeApply(bookingConfirmedCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.bookingConfirmed(data);
        }

        viewCommands.afterApply(bookingConfirmedCommand);
    }

    /**
     * One-shot, so the renovation dialog is not shown again when a view reattaches after it was
     * delivered.
     */
    @Override
    public void showRenovationDialog(RenovationData data) {
        ShowRenovationDialogCommand showRenovationDialogCommand = new ShowRenovationDialogCommand(data);
        viewCommands.beforeApply(showRenovationDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.showRenovationDialog(data);
        }

        viewCommands.afterApply(showRenovationDialogCommand);
    }

    /**
     * One-shot; the photos open once per call, on the current views or on the first view to
     * attach.
     */
    @Override
    public void openPhotos(SliderPhotoModel images) {
        OpenPhotosCommand openPhotosCommand = new OpenPhotosCommand(images);
        viewCommands.beforeApply(openPhotosCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.openPhotos(images);
        }

        viewCommands.afterApply(openPhotosCommand);
    }

    /**
     * showProgressDialog and hideProgressDialog are separate one-shot commands. If both are called
     * while detached, both stay stored, and a new view gets show and then hide in that order,
     * after which both are removed.
     */
    @Override
    public void showProgressDialog() {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.showProgressDialog();
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    /**
     * Once delivered, the command is removed, so a later attach does not repeat the hide.
     */
    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    /**
     * Appended and kept; every stored message is replayed, oldest first.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Appended. Example: showProgress, showContent and then showProgress again while detached
     * gives a new view all three in order, so it ends on progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingConfirmView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class FillScreenCommand extends ViewCommand<BookingConfirmView> {
        public final BookingPageConfirmData data;

        FillScreenCommand(BookingPageConfirmData data) {
            // The tag is the method name; AddToEndSingleStrategy keeps at most one stored
            // fillScreen command.
            super("fillScreen", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.fillScreen(data);
        }
    }

    public class BookingConfirmedCommand extends ViewCommand<BookingConfirmView> {
        public final BookingPlaceDetailData data;

        BookingConfirmedCommand(BookingPlaceDetailData data) {
            // OneExecutionStateStrategy removes this command after the call reaches a view once.
            super("bookingConfirmed", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.bookingConfirmed(data);
        }
    }

    public class ShowRenovationDialogCommand extends ViewCommand<BookingConfirmView> {
        public final RenovationData data;

        ShowRenovationDialogCommand(RenovationData data) {
            super("showRenovationDialog", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.showRenovationDialog(data);
        }
    }

    public class OpenPhotosCommand extends ViewCommand<BookingConfirmView> {
        public final SliderPhotoModel images;

        OpenPhotosCommand(SliderPhotoModel images) {
            super("openPhotos", OneExecutionStateStrategy.class);
            this.images = images;
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.openPhotos(images);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<BookingConfirmView> {
        ShowProgressDialogCommand() {
            // One-shot, like HideProgressDialogCommand; neither takes part in the appended
            // page-state sequence.
            super("showProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<BookingConfirmView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<BookingConfirmView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEndStrategy stores each error-message command next to earlier ones instead of
            // replacing them.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<BookingConfirmView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<BookingConfirmView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<BookingConfirmView> {
        ShowErrorCommand() {
            // Appended like the progress and content commands; the last of these three in stored
            // order is the state a replayed view shows.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(BookingConfirmView mvpView) {
            mvpView.showError();
        }
    }
}
