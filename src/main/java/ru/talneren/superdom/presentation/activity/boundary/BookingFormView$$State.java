/*
 * Records every call made on a booking-form screen as a Moxy command and passes it on to the
 * screens now attached. Each method builds its command and lets the command queue apply that
 * command's strategy. It then calls the same method on every attached screen and lets the strategy
 * finish. With no screen attached, the call only lands in the queue, and Moxy replays the queue to
 * a screen that attaches later. The nested command classes keep the call's arguments and repeat
 * the call through apply.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.BookingFormData;

/**
 * View state for BookingFormView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class BookingFormView$$State extends MvpViewState<BookingFormView> implements BookingFormView {

    @Override
    public void fillForm(BookingFormData data) {
        FillFormCommand fillFormCommand = new FillFormCommand(data);
        // The strategy acts before delivery: for fillForm it removes the earlier queued
        // FillFormCommand and appends this one, so the queue holds at most one.
        viewCommands.beforeApply(fillFormCommand);

        // With no screen attached the method returns here and skips afterApply, so the command
        // stays queued and reaches the next screen through replay.
        if (hasNotView()) {
            return;
        }

        for (BookingFormView mvpView : views) {
            mvpView.fillForm(data);
        }

        // For this command's strategy nothing is removed after delivery, so the form data stays
        // queued and fills any screen that attaches later.
        viewCommands.afterApply(fillFormCommand);
    }

    /**
     * formSent is one-execution: afterApply removes it once delivered, so a later screen never
     * receives it again; sent while no screen is attached, it is delivered once on the next
     * attach.
     */
    @Override
    public void formSent() {
        FormSentCommand formSentCommand = new FormSentCommand();
        viewCommands.beforeApply(formSentCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingFormView mvpView : views) {
            mvpView.formSent();
        }

        viewCommands.afterApply(formSentCommand);
    }

    @Override
    public void showFormError(String title, String message) {
        // Title and message are stored in the command, so a delivery that waits for a screen shows
        // the texts given at call time.
        ShowFormErrorCommand showFormErrorCommand = new ShowFormErrorCommand(title, message);
        viewCommands.beforeApply(showFormErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingFormView mvpView : views) {
            mvpView.showFormError(title, message);
        }

        viewCommands.afterApply(showFormErrorCommand);
    }

    /**
     * showProgressDialog and hideProgressDialog are both one-execution; a show and a hide called
     * while no screen is attached both stay queued and reach the next screen in call order, show
     * then hide.
     */
    @Override
    public void showProgressDialog() {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingFormView mvpView : views) {
            mvpView.showProgressDialog();
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingFormView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    /**
     * setErrorMessage uses AddToEndStrategy: every call is appended and none is removed, so three
     * calls leave three queued commands, replayed to a new screen in that order with the last
     * message applied last.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingFormView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * showProgress, showContent and showError are append-only as well: after showProgress then
     * showContent the queue holds both, and a late screen runs them in that order, ending on the
     * content; each call grows the queue.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (BookingFormView mvpView : views) {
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

        for (BookingFormView mvpView : views) {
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

        for (BookingFormView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class FillFormCommand extends ViewCommand<BookingFormView> {
        /**
         * Kept so that a delayed or replayed delivery fills the screen with the same object the
         * presenter passed.
         */
        public final BookingFormData data;

        FillFormCommand(BookingFormData data) {
            // The tag and the strategy class given here are what the queue uses for this command.
            super("fillForm", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.fillForm(data);
        }
    }

    public class FormSentCommand extends ViewCommand<BookingFormView> {
        FormSentCommand() {
            super("formSent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.formSent();
        }
    }

    public class ShowFormErrorCommand extends ViewCommand<BookingFormView> {
        public final String title;
        public final String message;

        ShowFormErrorCommand(String title, String message) {
            super("showFormError", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.showFormError(title, message);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<BookingFormView> {
        ShowProgressDialogCommand() {
            super("showProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<BookingFormView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<BookingFormView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<BookingFormView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<BookingFormView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<BookingFormView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(BookingFormView mvpView) {
            mvpView.showError();
        }
    }
}
