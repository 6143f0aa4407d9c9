/*
 * Every method here runs the same steps. It builds a command holding the arguments, lets
 * viewCommands.beforeApply update the queue under that command's strategy, returns early when no
 * view is attached, calls the same method on each attached view and then calls afterApply. The
 * header, invoice list and placeholder commands use AddToEndSingleStrategy, so the queue keeps
 * only the newest of each. The four page-state commands use AddToEndStrategy and pile up. Because
 * the early return skips afterApply, a call made while detached stays queued for the next view.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem;

/**
 * View state for PZTransactionBillsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class PZTransactionBillsView$$State extends MvpViewState<PZTransactionBillsView> implements PZTransactionBillsView {

    /**
     * Sets the screen header. Its command uses AddToEndSingleStrategy, so beforeApply drops any
     * earlier InitHeaderCommand: after titles A and then B, only B remains for replay.
     */
    @Override
    public void initHeader(String title) {
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(title);
        // Queuing comes before the view check, so a call made while no view is attached is still
        // kept and later replayed.
        viewCommands.beforeApply(initHeaderCommand);

        // hasNotView reports an empty set of attached views; the return skips both delivery and
        // afterApply and leaves the queued command as it is.
        if (hasNotView()) {
            return;
        }

        for (PZTransactionBillsView mvpView : views) {
            mvpView.initHeader(title);
        }

        // Runs the strategy's after-delivery step; for AddToEndSingle and AddToEnd it leaves the
        // queue as beforeApply set it.
        viewCommands.afterApply(initHeaderCommand);
    }

    /**
     * Shows the invoice list; under the single-keep strategy a late view is given only the most
     * recent list.
     */
    @Override
    public void showBills(ArrayList<PZBInvoicesItem> bills) {
        // The command stores the caller's list reference without copying it, so later changes to
        // that list are what a replay shows.
        ShowBillsCommand showBillsCommand = new ShowBillsCommand(bills);
        viewCommands.beforeApply(showBillsCommand);

        if (hasNotView()) {
            return;
        }

        for (PZTransactionBillsView mvpView : views) {
            mvpView.showBills(bills);
        }

        viewCommands.afterApply(showBillsCommand);
    }

    /**
     * Replaces any queued placeholder command but not a queued ShowBillsCommand: after showBills
     * and then showPlaceholder, a late view replays both, bills first.
     */
    @Override
    public void showPlaceholder(String emoji, String title, String description) {
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand(emoji, title, description);
        viewCommands.beforeApply(showPlaceholderCommand);

        if (hasNotView()) {
            return;
        }

        for (PZTransactionBillsView mvpView : views) {
            mvpView.showPlaceholder(emoji, title, description);
        }

        viewCommands.afterApply(showPlaceholderCommand);
    }

    /**
     * Error text goes through AddToEndStrategy, so each call adds one command and three calls
     * replay as three setErrorMessage calls in order.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PZTransactionBillsView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Page-state calls accumulate: showProgress, showError, showProgress queue three commands, and
     * a late view passes through all three, ending on progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PZTransactionBillsView mvpView : views) {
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

        for (PZTransactionBillsView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    /**
     * Appended on every call like the two methods above, so each error switch stays in the replay.
     */
    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PZTransactionBillsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Queued form of initHeader; super gets the method name and the strategy class, and that class
     * makes the queue keep only one of these.
     */
    public class InitHeaderCommand extends ViewCommand<PZTransactionBillsView> {
        public final String title;

        InitHeaderCommand(String title) {
            super("initHeader", AddToEndSingleStrategy.class);
            this.title = title;
        }

        /**
         * Moxy calls this when a view attaches and the queue is replayed; it repeats initHeader
         * with the stored title.
         */
        @Override
        public void apply(PZTransactionBillsView mvpView) {
            mvpView.initHeader(title);
        }
    }

    public class ShowBillsCommand extends ViewCommand<PZTransactionBillsView> {
        public final ArrayList<PZBInvoicesItem> bills;

        ShowBillsCommand(ArrayList<PZBInvoicesItem> bills) {
            super("showBills", AddToEndSingleStrategy.class);
            this.bills = bills;
        }

        @Override
        public void apply(PZTransactionBillsView mvpView) {
            mvpView.showBills(bills);
        }
    }

    /**
     * Keeps all three placeholder arguments so that a replay restores emoji, title and description
     * together.
     */
    public class ShowPlaceholderCommand extends ViewCommand<PZTransactionBillsView> {
        public final String emoji;
        public final String title;
        public final String description;

        ShowPlaceholderCommand(String emoji, String title, String description) {
            super("showPlaceholder", AddToEndSingleStrategy.class);
            this.emoji = emoji;
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(PZTransactionBillsView mvpView) {
            mvpView.showPlaceholder(emoji, title, description);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<PZTransactionBillsView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(PZTransactionBillsView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * Carries no data; each instance stands for one showProgress call in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<PZTransactionBillsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(PZTransactionBillsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<PZTransactionBillsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(PZTransactionBillsView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Like the progress and content commands, it is appended on every call and never collapsed.
     */
    public class ShowErrorCommand extends ViewCommand<PZTransactionBillsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(PZTransactionBillsView mvpView) {
            mvpView.showError();
        }
    }
}
