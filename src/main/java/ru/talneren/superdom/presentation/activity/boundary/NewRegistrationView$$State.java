/*
 * Relays the phone-number step's calls from the presenter to the attached views, keeping a queue
 * in viewCommands for views that attach later. Every public method follows one order: build a
 * command with the arguments, pass it to beforeApply so its strategy records it, return if
 * hasNotView reports no view, call the method on each view in views, then pass it to afterApply.
 * Phone errors, dialogs, the three navigation calls and analytics are one-shot. The error-message,
 * progress, content and error calls are appended and kept.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * View state for NewRegistrationView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class NewRegistrationView$$State extends MvpViewState<NewRegistrationView> implements NewRegistrationView {

    /**
     * A phone error raised while no view is attached is queued and shown when one attaches. Once
     * it reaches attached views, afterApply drops it, so a later attach does not show it again.
     */
    @Override
    public void showPhoneError(String message) {
        ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand(message);
        viewCommands.beforeApply(showPhoneErrorCommand);

        // Returning here also skips afterApply, which is what keeps a one-shot command queued
        // until a view exists.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, so with two views attached both show the error.
        for (NewRegistrationView mvpView : views) {
            mvpView.showPhoneError(message);
        }

        // Runs only after the call has reached the views, so a one-shot command is removed here
        // only once it has been delivered.
        viewCommands.afterApply(showPhoneErrorCommand);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (NewRegistrationView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void openCodeScreen(String readyPhone, String description) {
        // The description travels with readyPhone in the command, so a replayed code screen gets
        // the same text as the one first requested.
        OpenCodeScreenCommand openCodeScreenCommand = new OpenCodeScreenCommand(readyPhone, description);
        viewCommands.beforeApply(openCodeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewRegistrationView mvpView : views) {
            mvpView.openCodeScreen(readyPhone, description);
        }

        viewCommands.afterApply(openCodeScreenCommand);
    }

    /**
     * Each navigation method records its own one-shot command. If openPasswordScreen and then
     * openRecaptchaScreen are called while no view is attached, both stay queued and both run in
     * that order when a view attaches.
     */
    @Override
    public void openPasswordScreen(String readyPhone) {
        OpenPasswordScreenCommand openPasswordScreenCommand = new OpenPasswordScreenCommand(readyPhone);
        viewCommands.beforeApply(openPasswordScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewRegistrationView mvpView : views) {
            mvpView.openPasswordScreen(readyPhone);
        }

        viewCommands.afterApply(openPasswordScreenCommand);
    }

    @Override
    public void openRecaptchaScreen(String readyPhone) {
        OpenRecaptchaScreenCommand openRecaptchaScreenCommand = new OpenRecaptchaScreenCommand(readyPhone);
        viewCommands.beforeApply(openRecaptchaScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewRegistrationView mvpView : views) {
            mvpView.openRecaptchaScreen(readyPhone);
        }

        viewCommands.afterApply(openRecaptchaScreenCommand);
    }

    /**
     * Analytics also go through the queue, so an event fired while no view is attached reaches the
     * next attached view and is then removed.
     */
    @Override
    public void sendEvent(AnalyticsEvent event) {
        SendEventCommand sendEventCommand = new SendEventCommand(event);
        viewCommands.beforeApply(sendEventCommand);

        if (hasNotView()) {
            return;
        }

        for (NewRegistrationView mvpView : views) {
            mvpView.sendEvent(event);
        }

        viewCommands.afterApply(sendEventCommand);
    }

    /**
     * The title and message go into an appended command. Three calls leave three commands, and a
     * later view replays them oldest first.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (NewRegistrationView mvpView : views) {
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

        for (NewRegistrationView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Progress, content and error share AddToEndStrategy, so the queue keeps the full sequence of
     * state changes and a replay ends on whichever was called last.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (NewRegistrationView mvpView : views) {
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

        for (NewRegistrationView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Carries the phone error text so apply can repeat showPhoneError on a view that attaches
     * while the command is still queued.
     */
    public class ShowPhoneErrorCommand extends ViewCommand<NewRegistrationView> {
        public final String message;

        ShowPhoneErrorCommand(String message) {
            // The first argument is the tag, the method name. The second picks
            // OneExecutionStateStrategy, which both beforeApply and afterApply consult.
            super("showPhoneError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.showPhoneError(message);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<NewRegistrationView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    /**
     * Both strings are final fields, set once in the constructor and read by apply.
     */
    public class OpenCodeScreenCommand extends ViewCommand<NewRegistrationView> {
        public final String readyPhone;
        public final String description;

        OpenCodeScreenCommand(String readyPhone, String description) {
            super("openCodeScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
            this.description = description;
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.openCodeScreen(readyPhone, description);
        }
    }

    public class OpenPasswordScreenCommand extends ViewCommand<NewRegistrationView> {
        public final String readyPhone;

        OpenPasswordScreenCommand(String readyPhone) {
            super("openPasswordScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.openPasswordScreen(readyPhone);
        }
    }

    /**
     * Keeps readyPhone so the reCAPTCHA screen is opened for the same number on replay.
     */
    public class OpenRecaptchaScreenCommand extends ViewCommand<NewRegistrationView> {
        public final String readyPhone;

        OpenRecaptchaScreenCommand(String readyPhone) {
            super("openRecaptchaScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.openRecaptchaScreen(readyPhone);
        }
    }

    public class SendEventCommand extends ViewCommand<NewRegistrationView> {
        public final AnalyticsEvent event;

        SendEventCommand(AnalyticsEvent event) {
            super("sendEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.sendEvent(event);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<NewRegistrationView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEndStrategy means afterApply does not remove this command, unlike the one-shot
            // commands above it.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<NewRegistrationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * No fields: apply has nothing to restore except the call itself.
     */
    public class ShowContentCommand extends ViewCommand<NewRegistrationView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Last of the appended commands; apply only repeats showError without arguments.
     */
    public class ShowErrorCommand extends ViewCommand<NewRegistrationView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewRegistrationView mvpView) {
            mvpView.showError();
        }
    }
}
