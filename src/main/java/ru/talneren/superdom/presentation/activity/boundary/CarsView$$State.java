/*
 * Records calls made on the cars screen as Moxy commands and forwards them to every attached
 * screen. Each method builds its command, lets the queue apply the strategy before delivery, calls
 * the attached screens and then lets the strategy finish. Data, list edits, error text and the
 * progress, content and error states are append-only, so a screen that attaches later replays all
 * of them in call order. Analytics events and dialogs run once.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * View state for CarsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class CarsView$$State extends MvpViewState<CarsView> implements CarsView {

    @Override
    public void initData(CarsData data) {
        InitDataCommand initDataCommand = new InitDataCommand(data);
        // initData and removeItem are append-only. Example: initData(d), removeItem(2),
        // removeItem(0) leaves three queued commands, and a screen that attaches later replays the
        // load and then both removals in that order.
        viewCommands.beforeApply(initDataCommand);

        // Without a screen the method returns before afterApply, leaving the command queued for
        // the next screen.
        if (hasNotView()) {
            return;
        }

        for (CarsView mvpView : views) {
            mvpView.initData(data);
        }

        viewCommands.afterApply(initDataCommand);
    }

    @Override
    public void removeItem(int position) {
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(position);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for (CarsView mvpView : views) {
            mvpView.removeItem(position);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    @Override
    public void setErrorText(String errorText) {
        // Every error text set is appended, so replay applies all of them, the last one last.
        SetErrorTextCommand setErrorTextCommand = new SetErrorTextCommand(errorText);
        viewCommands.beforeApply(setErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CarsView mvpView : views) {
            mvpView.setErrorText(errorText);
        }

        viewCommands.afterApply(setErrorTextCommand);
    }

    /**
     * sendEvent is one-execution: afterApply drops it after delivery, so a screen that attaches
     * later never sends the event again; an event raised with no screen attached waits for the
     * next one.
     */
    @Override
    public void sendEvent(AnalyticsEvent event) {
        SendEventCommand sendEventCommand = new SendEventCommand(event);
        viewCommands.beforeApply(sendEventCommand);

        if (hasNotView()) {
            return;
        }

        for (CarsView mvpView : views) {
            mvpView.sendEvent(event);
        }

        viewCommands.afterApply(sendEventCommand);
    }

    @Override
    public void showErrorDialog(String title, String error) {
        // The error dialog is also delivered once, with the title and error stored in the command
        // until then.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, error);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CarsView mvpView : views) {
            mvpView.showErrorDialog(title, error);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showProgressDialog(String progressMessage) {
        // The progress message is stored in the command; show and hide are both one-execution and
        // reach a late screen in call order.
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand(progressMessage);
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CarsView mvpView : views) {
            mvpView.showProgressDialog(progressMessage);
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

        for (CarsView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    @Override
    public void showProgress() {
        // Example: showProgress then showContent queues both, and a late screen runs them in that
        // order, ending on the content; each call grows the queue.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CarsView mvpView : views) {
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

        for (CarsView mvpView : views) {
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

        for (CarsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class InitDataCommand extends ViewCommand<CarsView> {
        /**
         * Kept so replay hands the screen the same data object the presenter passed.
         */
        public final CarsData data;

        InitDataCommand(CarsData data) {
            super("initData", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.initData(data);
        }
    }

    public class RemoveItemCommand extends ViewCommand<CarsView> {
        /**
         * Stored as a plain int, so replay passes the position given at call time.
         */
        public final int position;

        RemoveItemCommand(int position) {
            super("removeItem", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.removeItem(position);
        }
    }

    public class SetErrorTextCommand extends ViewCommand<CarsView> {
        public final String errorText;

        SetErrorTextCommand(String errorText) {
            super("setErrorText", AddToEndStrategy.class);
            this.errorText = errorText;
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.setErrorText(errorText);
        }
    }

    public class SendEventCommand extends ViewCommand<CarsView> {
        public final AnalyticsEvent event;

        SendEventCommand(AnalyticsEvent event) {
            // The one-execution strategy given here is what removes the event from the queue once
            // a screen has received it.
            super("sendEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.sendEvent(event);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<CarsView> {
        public final String title;
        public final String error;

        ShowErrorDialogCommand(String title, String error) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.error = error;
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.showErrorDialog(title, error);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<CarsView> {
        public final String progressMessage;

        ShowProgressDialogCommand(String progressMessage) {
            super("showProgressDialog", OneExecutionStateStrategy.class);
            this.progressMessage = progressMessage;
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.showProgressDialog(progressMessage);
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<CarsView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CarsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CarsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CarsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CarsView mvpView) {
            mvpView.showError();
        }
    }
}
