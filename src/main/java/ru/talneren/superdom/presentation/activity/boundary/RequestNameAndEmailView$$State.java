/*
 * Implements the name request view as a Moxy view state. Each method builds a command holding its
 * arguments, passes it to the queue's beforeApply, calls the same method on every attached view,
 * and then calls afterApply. When no view is attached, the method returns right after beforeApply,
 * so the command waits in the queue for the next view. The field error and the screen close are
 * one-execution commands, while the error message, progress, content and error commands are
 * appended and replayed in order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for RequestNameAndEmailView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class RequestNameAndEmailView$$State extends MvpViewState<RequestNameAndEmailView> implements RequestNameAndEmailView {

    @Override
    public void showFieldError(String message) {
        ShowFieldErrorCommand showFieldErrorCommand = new ShowFieldErrorCommand(message);
        viewCommands.beforeApply(showFieldErrorCommand);

        // Without an attached view the field error stays queued, and it is delivered once to the
        // next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (RequestNameAndEmailView mvpView : views) {
            mvpView.showFieldError(message);
        }

        // afterApply removes this one-execution command from the queue, so the field error is not
        // shown again when a view reattaches.
        viewCommands.afterApply(showFieldErrorCommand);
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        viewCommands.beforeApply(closeScreenCommand);

        // If the screen is detached when closing is requested, the command stays queued and the
        // close happens when a view attaches again.
        if (hasNotView()) {
            return;
        }

        for (RequestNameAndEmailView mvpView : views) {
            mvpView.closeScreen();
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestNameAndEmailView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (RequestNameAndEmailView mvpView : views) {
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

        for (RequestNameAndEmailView mvpView : views) {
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

        for (RequestNameAndEmailView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowFieldErrorCommand extends ViewCommand<RequestNameAndEmailView> {
        public final String message;

        ShowFieldErrorCommand(String message) {
            // The tag and the strategy class given here are what the queue uses to decide whether
            // this command is kept for replay; one-execution means it is dropped after its first
            // delivery.
            super("showFieldError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RequestNameAndEmailView mvpView) {
            // apply is what the queue calls on replay; it repeats the original call with the saved
            // message.
            mvpView.showFieldError(message);
        }
    }

    public class CloseScreenCommand extends ViewCommand<RequestNameAndEmailView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequestNameAndEmailView mvpView) {
            mvpView.closeScreen();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<RequestNameAndEmailView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Error messages are appended, so two failures produce two queued commands, and a
            // reattached view shows both in the order they were sent.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(RequestNameAndEmailView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<RequestNameAndEmailView> {
        ShowProgressCommand() {
            // Progress, content and error are appended without replacing one another, so a view
            // that attaches later replays each state change in sequence and finishes on the last
            // one.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(RequestNameAndEmailView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<RequestNameAndEmailView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(RequestNameAndEmailView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<RequestNameAndEmailView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(RequestNameAndEmailView mvpView) {
            mvpView.showError();
        }
    }
}
