/*
 * Sits between the presenter and the password step's views. Each method wraps its arguments in a
 * command and lets the command's strategy record it in viewCommands. It then calls the same method
 * on every attached view and lets the strategy drop what should not be kept. The inner command
 * classes hold the arguments and repeat the call through apply when the queue is replayed.
 * Navigation, dialogs and analytics use OneExecutionStateStrategy. The error-message, progress,
 * content and error calls use AddToEndStrategy, so they build up a history.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * View state for NewPasswordRegistrationView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class NewPasswordRegistrationView$$State extends MvpViewState<NewPasswordRegistrationView> implements NewPasswordRegistrationView {

    /**
     * The command is recorded before the view check, so an error dialog raised while no view is
     * attached waits in the queue and shows once a view attaches. If beforeApply came after the
     * return, the dialog would be lost.
     */
    @Override
    public void showErrorDialog(String title, String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        // hasNotView is true when no view is attached. The call then stops here and afterApply is
        // not reached, so a one-shot command stays queued and is not removed yet.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly rather than through the command's apply, which is
        // kept for replay to views that attach later.
        for (NewPasswordRegistrationView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        // For OneExecutionStateStrategy this removes the command again, so a view that attaches
        // after the dialog has shown does not get it a second time.
        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void openSetPasswordScreen(String readyPhone) {
        // readyPhone is stored in the command, so a replay after a view attaches opens the
        // set-password screen with the same number.
        OpenSetPasswordScreenCommand openSetPasswordScreenCommand = new OpenSetPasswordScreenCommand(readyPhone);
        viewCommands.beforeApply(openSetPasswordScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewPasswordRegistrationView mvpView : views) {
            mvpView.openSetPasswordScreen(readyPhone);
        }

        viewCommands.afterApply(openSetPasswordScreenCommand);
    }

    @Override
    public void openCodeScreen(String readyPhone, String description) {
        OpenCodeScreenCommand openCodeScreenCommand = new OpenCodeScreenCommand(readyPhone, description);
        viewCommands.beforeApply(openCodeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewPasswordRegistrationView mvpView : views) {
            mvpView.openCodeScreen(readyPhone, description);
        }

        viewCommands.afterApply(openCodeScreenCommand);
    }

    @Override
    public void openCreatePin() {
        OpenCreatePinCommand openCreatePinCommand = new OpenCreatePinCommand();
        viewCommands.beforeApply(openCreatePinCommand);

        if (hasNotView()) {
            return;
        }

        for (NewPasswordRegistrationView mvpView : views) {
            mvpView.openCreatePin();
        }

        viewCommands.afterApply(openCreatePinCommand);
    }

    /**
     * Analytics events take the same one-shot path: queued if no view is attached, passed to each
     * attached view otherwise, then removed, so a later attach does not send the event again.
     */
    @Override
    public void sendEvent(AnalyticsEvent event) {
        SendEventCommand sendEventCommand = new SendEventCommand(event);
        viewCommands.beforeApply(sendEventCommand);

        if (hasNotView()) {
            return;
        }

        for (NewPasswordRegistrationView mvpView : views) {
            mvpView.sendEvent(event);
        }

        viewCommands.afterApply(sendEventCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // AddToEndStrategy keeps every setErrorMessage command, so a view attaching later replays
        // all earlier messages in order and ends on the latest one.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (NewPasswordRegistrationView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // Progress, content and error calls are appended each time. For example, showProgress,
        // showContent, showProgress are kept in that order, so a newly attached view runs all
        // three and ends on the progress state.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (NewPasswordRegistrationView mvpView : views) {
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

        for (NewPasswordRegistrationView mvpView : views) {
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

        for (NewPasswordRegistrationView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Holds the title and message so apply can show the same dialog on a view that attaches before
     * the command is removed.
     */
    public class ShowErrorDialogCommand extends ViewCommand<NewPasswordRegistrationView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            // The tag is the method name, and OneExecutionStateStrategy removes this command after
            // it has reached attached views.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class OpenSetPasswordScreenCommand extends ViewCommand<NewPasswordRegistrationView> {
        public final String readyPhone;

        OpenSetPasswordScreenCommand(String readyPhone) {
            super("openSetPasswordScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.openSetPasswordScreen(readyPhone);
        }
    }

    public class OpenCodeScreenCommand extends ViewCommand<NewPasswordRegistrationView> {
        public final String readyPhone;
        public final String description;

        OpenCodeScreenCommand(String readyPhone, String description) {
            super("openCodeScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
            this.description = description;
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.openCodeScreen(readyPhone, description);
        }
    }

    public class OpenCreatePinCommand extends ViewCommand<NewPasswordRegistrationView> {
        OpenCreatePinCommand() {
            super("openCreatePin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.openCreatePin();
        }
    }

    public class SendEventCommand extends ViewCommand<NewPasswordRegistrationView> {
        public final AnalyticsEvent event;

        SendEventCommand(AnalyticsEvent event) {
            super("sendEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.sendEvent(event);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<NewPasswordRegistrationView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEndStrategy, unlike the one-shot commands above, leaves this command in the
            // queue after it has been applied.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<NewPasswordRegistrationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<NewPasswordRegistrationView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Like the progress and content commands, it is appended on every call, so the queue grows
     * with each call and is replayed in full.
     */
    public class ShowErrorCommand extends ViewCommand<NewPasswordRegistrationView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewPasswordRegistrationView mvpView) {
            mvpView.showError();
        }
    }
}
