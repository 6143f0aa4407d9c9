/*
 * Implements the reCAPTCHA sign-in view as a Moxy view state. Every method wraps its arguments in
 * a command object, lets the command queue apply that command's strategy, forwards the call to
 * each attached view, and then lets the queue finish with it. The two navigation commands are
 * one-execution, as the interface declares, while the error message, progress, content and error
 * commands are appended. When no view is attached, the method returns after queueing, and the
 * queued command is replayed to the next view that attaches.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData;

/**
 * View state for RecaptchaRegistrationView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class RecaptchaRegistrationView$$State extends MvpViewState<RecaptchaRegistrationView> implements RecaptchaRegistrationView {

    @Override
    public void openAuthCodeScreen(String readyPhone, GetAuthCodeData authCodeData) {
        // The command captures the phone and the code data so that a view attaching later can be
        // sent exactly the same call.
        OpenAuthCodeScreenCommand openAuthCodeScreenCommand = new OpenAuthCodeScreenCommand(readyPhone, authCodeData);
        // beforeApply lets the command's strategy edit the queue before delivery; a one-execution
        // command is added here so that it survives until some view receives it.
        viewCommands.beforeApply(openAuthCodeScreenCommand);

        // With no attached view the call stops here and the command stays queued; afterApply is
        // skipped, so a one-execution command is not removed before any view has seen it.
        if (hasNotView()) {
            return;
        }

        for (RecaptchaRegistrationView mvpView : views) {
            mvpView.openAuthCodeScreen(readyPhone, authCodeData);
        }

        // afterApply runs the strategy's post-delivery step; for a one-execution command this
        // removes it, so the auth code screen is not opened again when a view reattaches.
        viewCommands.afterApply(openAuthCodeScreenCommand);
    }

    @Override
    public void startScreenSetPassword(String readyPhone) {
        StartScreenSetPasswordCommand startScreenSetPasswordCommand = new StartScreenSetPasswordCommand(readyPhone);
        viewCommands.beforeApply(startScreenSetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (RecaptchaRegistrationView mvpView : views) {
            mvpView.startScreenSetPassword(readyPhone);
        }

        viewCommands.afterApply(startScreenSetPasswordCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RecaptchaRegistrationView mvpView : views) {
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

        for (RecaptchaRegistrationView mvpView : views) {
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

        for (RecaptchaRegistrationView mvpView : views) {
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

        for (RecaptchaRegistrationView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class OpenAuthCodeScreenCommand extends ViewCommand<RecaptchaRegistrationView> {
        public final String readyPhone;
        public final GetAuthCodeData authCodeData;

        OpenAuthCodeScreenCommand(String readyPhone, GetAuthCodeData authCodeData) {
            // The tag string and the strategy class passed here decide how the queue treats this
            // command; the tag is the method name.
            super("openAuthCodeScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
            this.authCodeData = authCodeData;
        }

        @Override
        public void apply(RecaptchaRegistrationView mvpView) {
            mvpView.openAuthCodeScreen(readyPhone, authCodeData);
        }
    }

    public class StartScreenSetPasswordCommand extends ViewCommand<RecaptchaRegistrationView> {
        public final String readyPhone;

        StartScreenSetPasswordCommand(String readyPhone) {
            super("startScreenSetPassword", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
        }

        @Override
        public void apply(RecaptchaRegistrationView mvpView) {
            mvpView.startScreenSetPassword(readyPhone);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<RecaptchaRegistrationView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Appended with AddToEndStrategy, so every error message sent stays queued, and each
            // one is shown again, in order, to a view that attaches later.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(RecaptchaRegistrationView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<RecaptchaRegistrationView> {
        ShowProgressCommand() {
            // showProgress, showContent and showError are each appended rather than replacing
            // earlier calls, so a reattached view replays the full sequence and ends in whichever
            // state came last.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(RecaptchaRegistrationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<RecaptchaRegistrationView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(RecaptchaRegistrationView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<RecaptchaRegistrationView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(RecaptchaRegistrationView mvpView) {
            mvpView.showError();
        }
    }
}
