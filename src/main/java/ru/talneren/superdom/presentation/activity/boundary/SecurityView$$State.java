/*
 * Buffers calls to SecurityView so a presenter can drive zero or more attached views, and a view
 * that attaches later catches up. Each method wraps its arguments in a command and lets the
 * command queue apply that command's strategy. It then forwards the call to every attached view
 * and lets the strategy run its after-step. showSecurityState keeps only its newest call in the
 * queue, while the three page-state calls are appended each time and replayed in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

/**
 * View state for SecurityView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class SecurityView$$State extends MvpViewState<SecurityView> implements SecurityView {

    /**
     * The queue is updated before the view check, so with no view attached the newest pair of
     * flags is still kept for replay. Any earlier showSecurityState command is dropped from the
     * queue at this step.
     */
    @Override
    public void showSecurityState(boolean hasPassword, boolean hasPin) {
        ShowSecurityStateCommand showSecurityStateCommand = new ShowSecurityStateCommand(hasPassword, hasPin);
        viewCommands.beforeApply(showSecurityStateCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityView mvpView : views) {
            mvpView.showSecurityState(hasPassword, hasPin);
        }

        viewCommands.afterApply(showSecurityStateCommand);
    }

    /**
     * Queued with append-to-end, so if two calls are made while detached, both title and message
     * pairs are replayed, oldest first.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // Returning here skips afterApply, which changes nothing for append-to-end commands
        // because they stay queued either way.
        if (hasNotView()) {
            return;
        }

        for (SecurityView mvpView : views) {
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

        for (SecurityView mvpView : views) {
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

        for (SecurityView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The captured flags are final, so a replay shows exactly the state passed at call time.
     */
    public class ShowSecurityStateCommand extends ViewCommand<SecurityView> {
        public final boolean hasPassword;
        public final boolean hasPin;

        ShowSecurityStateCommand(boolean hasPassword, boolean hasPin) {
            // The tag is the interface method's name; the strategy class decides how this command
            // is merged into the queue.
            super("showSecurityState", AddToEndSingleStrategy.class);
            this.hasPassword = hasPassword;
            this.hasPin = hasPin;
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.showSecurityState(hasPassword, hasPin);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<SecurityView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * Holds no data. Each progress, content and error call adds another instance, so a view
     * attaching after progress then content replays both and ends on content.
     */
    public class ShowProgressCommand extends ViewCommand<SecurityView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<SecurityView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SecurityView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.showError();
        }
    }
}
