/*
 * Implements CompareListView as a Moxy view state. Each method wraps its arguments in a command,
 * lets that command's strategy update the queue in viewCommands, forwards the call to every view
 * in views, and then runs the strategy's afterApply step. The command classes below store the
 * arguments and repeat the call through apply. The strategy passed in each constructor decides
 * what stays queued: AddToEndSingle keeps one command per class, AddToEnd keeps every call, and
 * OneExecution drops a command once it has been applied.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.CompareData;
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder;

/**
 * View state for CompareListView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class CompareListView$$State extends MvpViewState<CompareListView> implements CompareListView {

    /**
     * Every method in this class follows the same four steps; this one is traced. The queue holds
     * FillCompareCommand(a) then ShowProgressCommand. Calling fillCompare(b) removes
     * FillCompareCommand(a) and appends FillCompareCommand(b), which leaves ShowProgressCommand,
     * FillCompareCommand(b).
     */
    @Override
    public void fillCompare(CompareData data) {
        FillCompareCommand fillCompareCommand = new FillCompareCommand(data);
        // The queue is updated before any view is touched, so the call is remembered even when no
        // view is attached.
        viewCommands.beforeApply(fillCompareCommand);

        // With no attached view the method returns before afterApply. A OneExecution command then
        // stays queued and runs once when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (CompareListView mvpView : views) {
            mvpView.fillCompare(data);
        }

        // For OneExecution commands this step removes the command that was just delivered. For the
        // other two strategies the queue stays as beforeApply left it.
        viewCommands.afterApply(fillCompareCommand);
    }

    @Override
    public void showPlaceholder(DataPlaceholder placeholder) {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand(placeholder);
        viewCommands.beforeApply(showPlaceholderCommand);

        if (hasNotView()) {
            return;
        }

        for (CompareListView mvpView : views) {
            mvpView.showPlaceholder(placeholder);
        }

        viewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void offerRemoved(int offerId) {
        OfferRemovedCommand offerRemovedCommand = new OfferRemovedCommand(offerId);
        viewCommands.beforeApply(offerRemovedCommand);

        if (hasNotView()) {
            return;
        }

        for (CompareListView mvpView : views) {
            mvpView.offerRemoved(offerId);
        }

        viewCommands.afterApply(offerRemovedCommand);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CompareListView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CompareListView mvpView : views) {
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

        for (CompareListView mvpView : views) {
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

        for (CompareListView mvpView : views) {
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

        for (CompareListView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Holds the CompareData reference given to fillCompare, not a copy. A view that attaches later
     * is filled from the same object.
     */
    public class FillCompareCommand extends ViewCommand<CompareListView> {
        public final CompareData data;

        FillCompareCommand(CompareData data) {
            // The tag is the method name. The strategy class is what makes a newer
            // FillCompareCommand replace the queued one.
            super("fillCompare", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.fillCompare(data);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<CompareListView> {
        public final DataPlaceholder placeholder;

        ShowPlaceholderCommand(DataPlaceholder placeholder) {
            // Placeholders also use AddToEndSingle, but this class differs from
            // FillCompareCommand, so one of each can be queued at the same time.
            super("showPlaceholder", AddToEndSingleStrategy.class);
            this.placeholder = placeholder;
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.showPlaceholder(placeholder);
        }
    }

    public class OfferRemovedCommand extends ViewCommand<CompareListView> {
        public final int offerId;

        OfferRemovedCommand(int offerId) {
            // OneExecution: an offer removal is delivered once. It is not replayed to a view that
            // attaches after it was delivered.
            super("offerRemoved", OneExecutionStateStrategy.class);
            this.offerId = offerId;
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.offerRemoved(offerId);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<CompareListView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            // The dialog is one-shot, so a recreated view does not show it again.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<CompareListView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEnd keeps every setErrorMessage call. Three calls mean three replays, in call
            // order, on the next attach.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CompareListView> {
        ShowProgressCommand() {
            // showProgress, showContent and showError each append a new command. After
            // showProgress, showContent, showProgress the queue holds all three, and a replay ends
            // on progress.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CompareListView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CompareListView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompareListView mvpView) {
            mvpView.showError();
        }
    }
}
