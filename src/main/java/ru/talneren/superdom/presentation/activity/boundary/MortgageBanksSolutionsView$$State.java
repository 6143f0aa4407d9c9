/*
 * Holds the command queue for the banks' solutions screen and passes each call to the attached
 * views through the views and viewCommands fields inherited from MvpViewState. Each public method
 * wraps its arguments in a command and lets beforeApply queue it by the command's strategy. It
 * returns early when no view is attached; otherwise it calls every view and then afterApply.
 * Header and solutions keep only their latest call; error messages and progress, content and
 * error-screen calls are all kept, so a view attaching later gets the latest header and list plus
 * every one of those calls in order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.data.MortgageBankSolutionItem;

/**
 * View state for MortgageBanksSolutionsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class MortgageBanksSolutionsView$$State extends MvpViewState<MortgageBanksSolutionsView> implements MortgageBanksSolutionsView {

    @Override
    public void initHeader(String title) {
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(title);
        // beforeApply comes before the view check so the header is recorded even when no view is
        // attached; an earlier header command is removed first.
        viewCommands.beforeApply(initHeaderCommand);

        // Returning here leaves the command queued; it is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (MortgageBanksSolutionsView mvpView : views) {
            mvpView.initHeader(title);
        }

        // Nothing is removed here for add-to-end-single; afterApply only matters for one-execution
        // commands, and this screen has none.
        viewCommands.afterApply(initHeaderCommand);
    }

    @Override
    public void showSolutions(List<MortgageBankSolutionItem> solutions) {
        // Example: showSolutions(S1) then showSolutions(S2) leaves one solutions command, holding
        // S2; the list is stored as passed, not copied.
        ShowSolutionsCommand showSolutionsCommand = new ShowSolutionsCommand(solutions);
        viewCommands.beforeApply(showSolutionsCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageBanksSolutionsView mvpView : views) {
            mvpView.showSolutions(solutions);
        }

        viewCommands.afterApply(showSolutionsCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Each error message is appended and never replaced, so with no view attached two failures
        // queue two commands and both are replayed.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageBanksSolutionsView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError carry no data but are kept call by call; replay
        // runs them in the order they were made.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageBanksSolutionsView mvpView : views) {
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

        for (MortgageBanksSolutionsView mvpView : views) {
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

        for (MortgageBanksSolutionsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class InitHeaderCommand extends ViewCommand<MortgageBanksSolutionsView> {
        public final String title;

        InitHeaderCommand(String title) {
            // The constructor passes the method name and the strategy class to ViewCommand; the
            // strategy class decides how beforeApply and afterApply treat the command.
            super("initHeader", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MortgageBanksSolutionsView mvpView) {
            mvpView.initHeader(title);
        }
    }

    public class ShowSolutionsCommand extends ViewCommand<MortgageBanksSolutionsView> {
        public final List<MortgageBankSolutionItem> solutions;

        ShowSolutionsCommand(List<MortgageBankSolutionItem> solutions) {
            // Add-to-end-single, so replay shows one list of solutions, the newest.
            super("showSolutions", AddToEndSingleStrategy.class);
            this.solutions = solutions;
        }

        @Override
        public void apply(MortgageBanksSolutionsView mvpView) {
            mvpView.showSolutions(solutions);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<MortgageBanksSolutionsView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Add-to-end keeps the title and message of every call.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MortgageBanksSolutionsView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MortgageBanksSolutionsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageBanksSolutionsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<MortgageBanksSolutionsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageBanksSolutionsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MortgageBanksSolutionsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageBanksSolutionsView mvpView) {
            mvpView.showError();
        }
    }
}
