/*
 * Keeps the acceptance history screen's calls so they reach views that attach later. Each method
 * builds a command holding its arguments and hands it to viewCommands.beforeApply. It then stops
 * if no view is attached; otherwise it calls the same method on each attached view and then calls
 * afterApply. Header, dates and history commands use AddToEndSingleStrategy, so the latest one of
 * each is replayed. The setErrorMessage, showProgress, showContent and showError commands use
 * AddToEndStrategy and accumulate in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.item.DefectItem;
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryDateModel;

/**
 * View state for AcceptanceHistoryView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class AcceptanceHistoryView$$State extends MvpViewState<AcceptanceHistoryView> implements AcceptanceHistoryView {

    @Override
    public void fillHeader(String title) {
        FillHeaderCommand fillHeaderCommand = new FillHeaderCommand(title);
        viewCommands.beforeApply(fillHeaderCommand);

        // Returning early skips afterApply; the command stored by beforeApply is what a view gets
        // on attaching.
        if (hasNotView()) {
            return;
        }

        for (AcceptanceHistoryView mvpView : views) {
            mvpView.fillHeader(title);
        }

        viewCommands.afterApply(fillHeaderCommand);
    }

    /**
     * The ArrayList reference itself is stored, so changes the caller makes to it later are seen
     * by a replay. A second fillDates call replaces the first in the stored state.
     */
    @Override
    public void fillDates(ArrayList<AcceptanceHistoryDateModel> dates) {
        FillDatesCommand fillDatesCommand = new FillDatesCommand(dates);
        viewCommands.beforeApply(fillDatesCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceHistoryView mvpView : views) {
            mvpView.fillDates(dates);
        }

        viewCommands.afterApply(fillDatesCommand);
    }

    /**
     * Because this replaces rather than appends, a view attaching after several fillHistory calls
     * receives only the defect list from the last one.
     */
    @Override
    public void fillHistory(ArrayList<DefectItem> defects) {
        FillHistoryCommand fillHistoryCommand = new FillHistoryCommand(defects);
        viewCommands.beforeApply(fillHistoryCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceHistoryView mvpView : views) {
            mvpView.fillHistory(defects);
        }

        viewCommands.afterApply(fillHistoryCommand);
    }

    /**
     * Each call is appended and kept, so an attaching view receives every stored message again,
     * oldest first.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceHistoryView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Appended, not replaced. Example: showProgress, then showError, while detached gives a new
     * view both calls in that order, so it ends showing the error.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceHistoryView mvpView : views) {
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

        for (AcceptanceHistoryView mvpView : views) {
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

        for (AcceptanceHistoryView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Holds the title captured at call time; apply hands it unchanged to a view during replay.
     */
    public class FillHeaderCommand extends ViewCommand<AcceptanceHistoryView> {
        public final String title;

        FillHeaderCommand(String title) {
            super("fillHeader", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(AcceptanceHistoryView mvpView) {
            mvpView.fillHeader(title);
        }
    }

    public class FillDatesCommand extends ViewCommand<AcceptanceHistoryView> {
        public final ArrayList<AcceptanceHistoryDateModel> dates;

        FillDatesCommand(ArrayList<AcceptanceHistoryDateModel> dates) {
            // The tag is the method name; AddToEndSingleStrategy drops an earlier stored dates
            // command before adding this one.
            super("fillDates", AddToEndSingleStrategy.class);
            this.dates = dates;
        }

        @Override
        public void apply(AcceptanceHistoryView mvpView) {
            mvpView.fillDates(dates);
        }
    }

    public class FillHistoryCommand extends ViewCommand<AcceptanceHistoryView> {
        public final ArrayList<DefectItem> defects;

        FillHistoryCommand(ArrayList<DefectItem> defects) {
            super("fillHistory", AddToEndSingleStrategy.class);
            this.defects = defects;
        }

        @Override
        public void apply(AcceptanceHistoryView mvpView) {
            mvpView.fillHistory(defects);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<AcceptanceHistoryView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEndStrategy keeps every SetErrorMessageCommand instead of only the newest.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(AcceptanceHistoryView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AcceptanceHistoryView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceHistoryView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<AcceptanceHistoryView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceHistoryView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AcceptanceHistoryView> {
        ShowErrorCommand() {
            // Stored the same way as the progress and content commands, so their relative order
            // decides the state a replayed view shows last.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceHistoryView mvpView) {
            mvpView.showError();
        }
    }
}
