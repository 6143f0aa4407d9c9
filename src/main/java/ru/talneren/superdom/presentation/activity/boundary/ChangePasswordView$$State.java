/*
 * Stands between the password presenter and every attached ChangePasswordView. Each method builds
 * a command, records it with viewCommands.beforeApply and stops if no view is attached; otherwise
 * it calls each view and then afterApply. passwordChanged and showErrorDialog use
 * OneExecutionStateStrategy, so they wait in the queue while detached and are dropped after one
 * delivery. setErrorMessage, showProgress, showContent and showError use AddToEndStrategy and stay
 * queued for every later attach.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for ChangePasswordView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {

    @Override
    public void passwordChanged() {
        PasswordChangedCommand passwordChangedCommand = new PasswordChangedCommand();
        // Recording comes first so that a password change reported while the screen is detached
        // still waits in the queue for the next view.
        viewCommands.beforeApply(passwordChangedCommand);

        // Leaving before afterApply keeps the one-shot command queued; it runs once when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView mvpView : views) {
            mvpView.passwordChanged();
        }

        // afterApply removes this one-shot command, so a view attaching afterwards is not told
        // twice.
        viewCommands.afterApply(passwordChangedCommand);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // The error dialog follows the same one-shot path and is shown once, whether now or on the
        // next attach.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // SetErrorMessageCommand uses AddToEndStrategy, so every call stays queued. After two
        // errors, a new view replays both title and message pairs in order, ending on the second.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView mvpView : views) {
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

        for (ChangePasswordView mvpView : views) {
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

        for (ChangePasswordView mvpView : views) {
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

        for (ChangePasswordView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The first super argument is the command's tag, and the second picks the strategy that
     * viewCommands uses for it in beforeApply and afterApply.
     */
    public class PasswordChangedCommand extends ViewCommand<ChangePasswordView> {
        PasswordChangedCommand() {
            super("passwordChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.passwordChanged();
        }
    }

    /**
     * Final fields hold the arguments so that apply repeats the exact call on replay.
     */
    public class ShowErrorDialogCommand extends ViewCommand<ChangePasswordView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<ChangePasswordView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * The three state commands all use AddToEndStrategy, so replay runs each recorded switch in
     * turn; progress then content replays both calls, ending on showContent.
     */
    public class ShowProgressCommand extends ViewCommand<ChangePasswordView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<ChangePasswordView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ChangePasswordView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.showError();
        }
    }
}
