/*
 * Records each MortgageApplicationView call as a command in viewCommands and forwards it to every
 * attached view, using the views and viewCommands fields inherited from MvpViewState. Each public
 * method follows the same steps: build the command, let its strategy update the queue, stop if no
 * view is attached, call the views, then let the strategy finish. The strategy chosen in each
 * command's constructor decides what a view attaching later is replayed: the latest header and
 * application, every error, progress, content and error-screen call, and the banks-solutions
 * opening only if no view took it yet.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData;

/**
 * View state for MortgageApplicationView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class MortgageApplicationView$$State extends MvpViewState<MortgageApplicationView> implements MortgageApplicationView {

    @Override
    public void initHeader(String title) {
        // The command captures title so the call can be replayed later without the caller.
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(title);
        // beforeApply runs before the views are touched, so the queue is updated even when none is
        // attached; the add-to-end-single strategy drops any earlier initHeader command, leaving
        // one header to replay.
        viewCommands.beforeApply(initHeaderCommand);

        // With no view attached, the command stays queued and is replayed on attach; afterApply is
        // skipped here.
        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationView mvpView : views) {
            mvpView.initHeader(title);
        }

        // afterApply comes only after all views were called; the add-to-end-single strategy leaves
        // the command in place.
        viewCommands.afterApply(initHeaderCommand);
    }

    @Override
    public void showApplication(MortgageApplicationData application) {
        ShowApplicationCommand showApplicationCommand = new ShowApplicationCommand(application);
        viewCommands.beforeApply(showApplicationCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationView mvpView : views) {
            mvpView.showApplication(application);
        }

        viewCommands.afterApply(showApplicationCommand);
    }

    @Override
    public void showBanksSolutions(String applicationId) {
        // Under the one-execution strategy this command is queued by beforeApply and removed by
        // afterApply once the views ran it; if no view is attached, the early return keeps it
        // queued so the first view to attach opens the solutions once.
        ShowBanksSolutionsCommand showBanksSolutionsCommand = new ShowBanksSolutionsCommand(applicationId);
        viewCommands.beforeApply(showBanksSolutionsCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationView mvpView : views) {
            mvpView.showBanksSolutions(applicationId);
        }

        viewCommands.afterApply(showBanksSolutionsCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Add-to-end keeps every setErrorMessage call, so a view attaching later gets each title
        // and message replayed in order, not just the last.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError each use add-to-end and carry no data, so all
        // their past calls stay queued and replay in call order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationView mvpView : views) {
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

        for (MortgageApplicationView mvpView : views) {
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

        for (MortgageApplicationView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class InitHeaderCommand extends ViewCommand<MortgageApplicationView> {
        public final String title;

        InitHeaderCommand(String title) {
            // The constructor passes the method name and the strategy class to ViewCommand; the
            // strategy class is what decides how the command is queued and removed.
            super("initHeader", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MortgageApplicationView mvpView) {
            mvpView.initHeader(title);
        }
    }

    public class ShowApplicationCommand extends ViewCommand<MortgageApplicationView> {
        public final MortgageApplicationData application;

        ShowApplicationCommand(MortgageApplicationData application) {
            super("showApplication", AddToEndSingleStrategy.class);
            this.application = application;
        }

        @Override
        public void apply(MortgageApplicationView mvpView) {
            mvpView.showApplication(application);
        }
    }

    public class ShowBanksSolutionsCommand extends ViewCommand<MortgageApplicationView> {
        public final String applicationId;

        ShowBanksSolutionsCommand(String applicationId) {
            // One-execution: dropped from the queue after it has reached a view.
            super("showBanksSolutions", OneExecutionStateStrategy.class);
            this.applicationId = applicationId;
        }

        @Override
        public void apply(MortgageApplicationView mvpView) {
            mvpView.showBanksSolutions(applicationId);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<MortgageApplicationView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MortgageApplicationView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MortgageApplicationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageApplicationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<MortgageApplicationView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageApplicationView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MortgageApplicationView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageApplicationView mvpView) {
            mvpView.showError();
        }
    }
}
