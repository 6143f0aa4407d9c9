/*
 * Queues the commands of the offer detail screen and forwards each call to the attached views,
 * using the views and viewCommands fields inherited from MvpViewState. Each public method captures
 * its arguments in a command and has beforeApply queue it by that command's strategy. It stops if
 * no view is attached; otherwise it calls every view and then afterApply. Header, program list,
 * program details and hiding the description each keep only their latest call, while error
 * messages and progress, content and error-screen calls are all kept and replayed in queue order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.data.MortgageProgramItem;

/**
 * View state for MortgageOfferDetailView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class MortgageOfferDetailView$$State extends MvpViewState<MortgageOfferDetailView> implements MortgageOfferDetailView {

    @Override
    public void initHeader(String title) {
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(title);
        // The queue is updated before the view check, so the header survives a call made while no
        // view is attached; any earlier header command is removed.
        viewCommands.beforeApply(initHeaderCommand);

        // The early return keeps the command for replay on attach and skips afterApply.
        if (hasNotView()) {
            return;
        }

        for (MortgageOfferDetailView mvpView : views) {
            mvpView.initHeader(title);
        }

        // afterApply removes nothing for add-to-end-single or add-to-end, and every command in
        // this class uses one of these two.
        viewCommands.afterApply(initHeaderCommand);
    }

    @Override
    public void showPrograms(List<MortgageProgramItem> programs) {
        // The programs list is stored as passed, not copied, and a newer list replaces the queued
        // one.
        ShowProgramsCommand showProgramsCommand = new ShowProgramsCommand(programs);
        viewCommands.beforeApply(showProgramsCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageOfferDetailView mvpView : views) {
            mvpView.showPrograms(programs);
        }

        viewCommands.afterApply(showProgramsCommand);
    }

    @Override
    public void showProgramDetails(MortgageProgramItem program) {
        // Program details and hideDescription are different kinds, so neither replaces the other.
        // For example, showProgramDetails(P), hideDescription(), then showProgramDetails(Q)
        // removes the P command and appends Q, so the replay order is hideDescription then
        // showProgramDetails(Q).
        ShowProgramDetailsCommand showProgramDetailsCommand = new ShowProgramDetailsCommand(program);
        viewCommands.beforeApply(showProgramDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageOfferDetailView mvpView : views) {
            mvpView.showProgramDetails(program);
        }

        viewCommands.afterApply(showProgramDetailsCommand);
    }

    @Override
    public void hideDescription() {
        // hideDescription carries no data; only one such command is ever queued, at the place the
        // latest call put it.
        HideDescriptionCommand hideDescriptionCommand = new HideDescriptionCommand();
        viewCommands.beforeApply(hideDescriptionCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageOfferDetailView mvpView : views) {
            mvpView.hideDescription();
        }

        viewCommands.afterApply(hideDescriptionCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Error messages pile up: each call adds a command that is never removed, so all are
        // replayed in order.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageOfferDetailView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // Progress, content and error-screen calls are appended the same way; showProgress,
        // showContent, showProgress queues three commands, and replay runs all three.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageOfferDetailView mvpView : views) {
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

        for (MortgageOfferDetailView mvpView : views) {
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

        for (MortgageOfferDetailView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class InitHeaderCommand extends ViewCommand<MortgageOfferDetailView> {
        public final String title;

        InitHeaderCommand(String title) {
            // The method name and the strategy class go to ViewCommand; the strategy class sets
            // how beforeApply and afterApply handle this command.
            super("initHeader", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.initHeader(title);
        }
    }

    public class ShowProgramsCommand extends ViewCommand<MortgageOfferDetailView> {
        public final List<MortgageProgramItem> programs;

        ShowProgramsCommand(List<MortgageProgramItem> programs) {
            super("showPrograms", AddToEndSingleStrategy.class);
            this.programs = programs;
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.showPrograms(programs);
        }
    }

    public class ShowProgramDetailsCommand extends ViewCommand<MortgageOfferDetailView> {
        public final MortgageProgramItem program;

        ShowProgramDetailsCommand(MortgageProgramItem program) {
            // Add-to-end-single, so only one program's details stay queued.
            super("showProgramDetails", AddToEndSingleStrategy.class);
            this.program = program;
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.showProgramDetails(program);
        }
    }

    public class HideDescriptionCommand extends ViewCommand<MortgageOfferDetailView> {
        HideDescriptionCommand() {
            // Add-to-end-single with no fields, since hideDescription takes no arguments.
            super("hideDescription", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.hideDescription();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<MortgageOfferDetailView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Add-to-end: the title and message of every call are kept for replay.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MortgageOfferDetailView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<MortgageOfferDetailView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MortgageOfferDetailView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageOfferDetailView mvpView) {
            mvpView.showError();
        }
    }
}
