/*
 * Mirrors every InformationView call into a command queue so the screen can be rebuilt after its
 * view detaches and reattaches. Each override builds a command, lets the queue record it, forwards
 * the call straight to every attached view, then reports the apply. Every command here uses
 * AddToEndStrategy, so nothing is replaced: the queue keeps each call in order and a newly
 * attached view replays the whole history. For example clearList, addSummaryItem(a),
 * addSummaryItem(b), clearList, addSummaryItem(c) stays as five commands and replays to a list
 * showing only c.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.item.SummaryItem;

/**
 * View state for InformationView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class InformationView$$State extends MvpViewState<InformationView> implements InformationView {

    @Override
    public void clearList() {
        ClearListCommand clearListCommand = new ClearListCommand();
        // Recording comes first so the call is kept even when no view is attached; a view that
        // attaches later then receives it through the command's apply.
        viewCommands.beforeApply(clearListCommand);

        // With no view attached the call stops here; the command already sits in the queue, and
        // afterApply is not reached.
        if (hasNotView()) {
            return;
        }

        // Forwards the original arguments directly rather than going through the command, so each
        // attached view gets exactly one call.
        for (InformationView mvpView : views) {
            mvpView.clearList();
        }

        // Reports delivery to the queue; under AddToEndStrategy the command stays queued for later
        // replay.
        viewCommands.afterApply(clearListCommand);
    }

    /**
     * Every row is its own queued command, so replay rebuilds the list row by row; rows added
     * before an earlier clearList are replayed too but are wiped again when that clearList
     * replays.
     */
    @Override
    public void addSummaryItem(SummaryItem item) {
        AddSummaryItemCommand addSummaryItemCommand = new AddSummaryItemCommand(item);
        viewCommands.beforeApply(addSummaryItemCommand);

        if (hasNotView()) {
            return;
        }

        for (InformationView mvpView : views) {
            mvpView.addSummaryItem(item);
        }

        viewCommands.afterApply(addSummaryItemCommand);
    }

    /**
     * The share text is captured in the command so a replay shows the same text; initShareLayout
     * and hideShareLayout calls replay in the order they were made, so the last of them decides
     * what a reattached view shows.
     */
    @Override
    public void initShareLayout(String shareText) {
        InitShareLayoutCommand initShareLayoutCommand = new InitShareLayoutCommand(shareText);
        viewCommands.beforeApply(initShareLayoutCommand);

        if (hasNotView()) {
            return;
        }

        for (InformationView mvpView : views) {
            mvpView.initShareLayout(shareText);
        }

        viewCommands.afterApply(initShareLayoutCommand);
    }

    @Override
    public void hideShareLayout() {
        HideShareLayoutCommand hideShareLayoutCommand = new HideShareLayoutCommand();
        viewCommands.beforeApply(hideShareLayoutCommand);

        if (hasNotView()) {
            return;
        }

        for (InformationView mvpView : views) {
            mvpView.hideShareLayout();
        }

        viewCommands.afterApply(hideShareLayoutCommand);
    }

    /**
     * As with the other calls here, repeated error texts pile up in the queue rather than
     * replacing each other, and the last one replayed is what remains on screen.
     */
    @Override
    public void setErrorText(String message) {
        SetErrorTextCommand setErrorTextCommand = new SetErrorTextCommand(message);
        viewCommands.beforeApply(setErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (InformationView mvpView : views) {
            mvpView.setErrorText(message);
        }

        viewCommands.afterApply(setErrorTextCommand);
    }

    /**
     * The progress, content and error switches also use AddToEndStrategy, so a reattached view
     * steps through every switch in call order and ends on the last one.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (InformationView mvpView : views) {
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

        for (InformationView mvpView : views) {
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

        for (InformationView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Command objects are what the queue stores and replays; apply repeats the call on one view.
     */
    public class ClearListCommand extends ViewCommand<InformationView> {
        ClearListCommand() {
            super("clearList", AddToEndStrategy.class);
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.clearList();
        }
    }

    public class AddSummaryItemCommand extends ViewCommand<InformationView> {
        /**
         * Holds the item reference for as long as the command stays in the queue.
         */
        public final SummaryItem item;

        AddSummaryItemCommand(SummaryItem item) {
            super("addSummaryItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.addSummaryItem(item);
        }
    }

    public class InitShareLayoutCommand extends ViewCommand<InformationView> {
        public final String shareText;

        InitShareLayoutCommand(String shareText) {
            super("initShareLayout", AddToEndStrategy.class);
            this.shareText = shareText;
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.initShareLayout(shareText);
        }
    }

    public class HideShareLayoutCommand extends ViewCommand<InformationView> {
        HideShareLayoutCommand() {
            super("hideShareLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.hideShareLayout();
        }
    }

    public class SetErrorTextCommand extends ViewCommand<InformationView> {
        public final String message;

        SetErrorTextCommand(String message) {
            super("setErrorText", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.setErrorText(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<InformationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<InformationView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<InformationView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(InformationView mvpView) {
            mvpView.showError();
        }
    }
}
