/*
 * Keeps the command queue for the mortgage applications list screen and forwards each call to the
 * attached views, using the views and viewCommands fields inherited from MvpViewState. Every
 * public method builds a command holding its arguments and passes it to viewCommands.beforeApply.
 * It returns early when no view is attached; otherwise it calls each view, then passes the command
 * to afterApply. The queue therefore outlives the views: header, list and placeholder keep their
 * latest call, error and progress-type calls all pile up, and the detail, web view and room-search
 * navigations wait only until one delivery.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem;
import ru.talneren.superdom.data.http.model.response.data.Placeholder;

/**
 * View state for MortgageApplicationsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class MortgageApplicationsView$$State extends MvpViewState<MortgageApplicationsView> implements MortgageApplicationsView {

    @Override
    public void initHeader(String title) {
        // The command holds the title so the same header can be re-sent when a view attaches.
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(title);
        // beforeApply must run first: it records the call even if the early return below fires,
        // and the add-to-end-single strategy removes an earlier header command before appending
        // this one.
        viewCommands.beforeApply(initHeaderCommand);

        // No view attached: the command stays queued for replay on attach and afterApply is not
        // reached.
        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
            mvpView.initHeader(title);
        }

        // Reached only after a real delivery; for one-execution commands this is the step that
        // removes them from the queue.
        viewCommands.afterApply(initHeaderCommand);
    }

    @Override
    public void showMortgageApplications(List<MortgageApplicationItem> list) {
        // Example with no view attached: showMortgageApplications(A) then
        // showMortgageApplications(B) leaves only the B command queued, so an attaching view is
        // shown B alone; the list is stored as passed, not copied.
        ShowMortgageApplicationsCommand showMortgageApplicationsCommand = new ShowMortgageApplicationsCommand(list);
        viewCommands.beforeApply(showMortgageApplicationsCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
            mvpView.showMortgageApplications(list);
        }

        viewCommands.afterApply(showMortgageApplicationsCommand);
    }

    @Override
    public void showPlaceHolder(Placeholder placeHolder) {
        // The placeholder command is a different kind from the list command, so one does not
        // replace the other: after showMortgageApplications(A) then showPlaceHolder(P), both are
        // queued and replayed list first, placeholder second.
        ShowPlaceHolderCommand showPlaceHolderCommand = new ShowPlaceHolderCommand(placeHolder);
        viewCommands.beforeApply(showPlaceHolderCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
            mvpView.showPlaceHolder(placeHolder);
        }

        viewCommands.afterApply(showPlaceHolderCommand);
    }

    @Override
    public void showDetailApplicationNative(MortgageApplicationItem item) {
        // One-execution: if a view is attached it opens the detail now and afterApply drops the
        // command; if not, the command waits and opens the detail once for the first view to
        // attach, then is removed.
        ShowDetailApplicationNativeCommand showDetailApplicationNativeCommand = new ShowDetailApplicationNativeCommand(item);
        viewCommands.beforeApply(showDetailApplicationNativeCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
            mvpView.showDetailApplicationNative(item);
        }

        viewCommands.afterApply(showDetailApplicationNativeCommand);
    }

    @Override
    public void showDetailApplicationWebView(String url) {
        // Same one-shot handling as the native detail; the url is held in the command until it is
        // delivered.
        ShowDetailApplicationWebViewCommand showDetailApplicationWebViewCommand = new ShowDetailApplicationWebViewCommand(url);
        viewCommands.beforeApply(showDetailApplicationWebViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
            mvpView.showDetailApplicationWebView(url);
        }

        viewCommands.afterApply(showDetailApplicationWebViewCommand);
    }

    @Override
    public void searchRoom() {
        // searchRoom carries no data; it is one-shot, so a queued call runs once on the next
        // attach.
        SearchRoomCommand searchRoomCommand = new SearchRoomCommand();
        viewCommands.beforeApply(searchRoomCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
            mvpView.searchRoom();
        }

        viewCommands.afterApply(searchRoomCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Add-to-end never removes anything: three failed loads with no view attached leave three
        // error-message commands, and an attaching view gets all three in order.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // Progress, content and error-screen calls are add-to-end too, so showProgress followed by
        // showContent replays as both, progress first, content last.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageApplicationsView mvpView : views) {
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

        for (MortgageApplicationsView mvpView : views) {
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

        for (MortgageApplicationsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class InitHeaderCommand extends ViewCommand<MortgageApplicationsView> {
        public final String title;

        InitHeaderCommand(String title) {
            // The constructor hands the method name and the strategy class to ViewCommand; the
            // strategy class is what beforeApply and afterApply act on.
            super("initHeader", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.initHeader(title);
        }
    }

    public class ShowMortgageApplicationsCommand extends ViewCommand<MortgageApplicationsView> {
        public final List<MortgageApplicationItem> list;

        ShowMortgageApplicationsCommand(List<MortgageApplicationItem> list) {
            // Add-to-end-single, matching the interface default, so only the newest list survives
            // in the queue.
            super("showMortgageApplications", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.showMortgageApplications(list);
        }
    }

    public class ShowPlaceHolderCommand extends ViewCommand<MortgageApplicationsView> {
        public final Placeholder placeHolder;

        ShowPlaceHolderCommand(Placeholder placeHolder) {
            super("showPlaceHolder", AddToEndSingleStrategy.class);
            this.placeHolder = placeHolder;
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.showPlaceHolder(placeHolder);
        }
    }

    public class ShowDetailApplicationNativeCommand extends ViewCommand<MortgageApplicationsView> {
        public final MortgageApplicationItem item;

        ShowDetailApplicationNativeCommand(MortgageApplicationItem item) {
            // One-execution, as marked on the interface method; this is what makes the detail
            // screen open only once.
            super("showDetailApplicationNative", OneExecutionStateStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.showDetailApplicationNative(item);
        }
    }

    public class ShowDetailApplicationWebViewCommand extends ViewCommand<MortgageApplicationsView> {
        public final String url;

        ShowDetailApplicationWebViewCommand(String url) {
            super("showDetailApplicationWebView", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.showDetailApplicationWebView(url);
        }
    }

    public class SearchRoomCommand extends ViewCommand<MortgageApplicationsView> {
        SearchRoomCommand() {
            // Also one-execution, with no fields since searchRoom takes no arguments.
            super("searchRoom", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.searchRoom();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<MortgageApplicationsView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Add-to-end, so each error message is kept and replayed rather than only the last.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MortgageApplicationsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<MortgageApplicationsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MortgageApplicationsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageApplicationsView mvpView) {
            mvpView.showError();
        }
    }
}
