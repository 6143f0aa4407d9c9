/*
 * Records each call made on a UsefullContactsView as a command and forwards it to every attached
 * view, so a view that attaches later can be brought to the same state by replaying the recorded
 * commands. Each of the five methods follows one order: build the matching inner command, pass it
 * to viewCommands.beforeApply, stop if no view is attached, call the same method on each view in
 * views, then call afterApply. Every command uses AddToEndStrategy, so each call is appended to
 * the queue and none replaces an earlier one.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.item.UsefullContactItem;

/**
 * The views set and the viewCommands queue come from MvpViewState and are shared by all the
 * methods below.
 */
public class UsefullContactsView$$State extends MvpViewState<UsefullContactsView> implements UsefullContactsView {


    public UsefullContactsView$$State() {
    }


    @Override
    public void initRecycler(ArrayList<UsefullContactItem> items) {
        InitRecyclerCommand initRecyclerCommand = new InitRecyclerCommand(items);
        // Recording comes before the attached-view check so that a call made while no view is
        // attached is still queued; on attach the queue is replayed, calling initRecycler with
        // this same list.
        viewCommands.beforeApply(initRecyclerCommand);


        // With no view attached the method returns before afterApply, so the command stays only in
        // the queue.
        if (hasNotView()) {
            return;
        }


        for (UsefullContactsView viewState : views) {
            viewState.initRecycler(items);
        }

        viewCommands.afterApply(initRecyclerCommand);
    }

    @Override
    public void setErrorText(String s) {
        SetErrorTextCommand setErrorTextCommand = new SetErrorTextCommand(s);
        viewCommands.beforeApply(setErrorTextCommand);


        if (hasNotView()) {
            return;
        }


        for (UsefullContactsView viewState : views) {
            viewState.setErrorText(s);
        }

        viewCommands.afterApply(setErrorTextCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);


        if (hasNotView()) {
            return;
        }


        for (UsefullContactsView viewState : views) {
            viewState.showProgress();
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


        for (UsefullContactsView viewState : views) {
            viewState.showContent();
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


        for (UsefullContactsView viewState : views) {
            viewState.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class InitRecyclerCommand extends ViewCommand<UsefullContactsView> {
        /**
         * Holds the caller's list reference as given, so later changes to that list show up when
         * the command is replayed.
         */
        public final ArrayList<UsefullContactItem> contactItems;

        InitRecyclerCommand(ArrayList<UsefullContactItem> contactItems) {
            // AddToEndStrategy appends this command on every call, so three initRecycler calls are
            // replayed as three calls in the same order.
            super("initRecycler", AddToEndStrategy.class);
            this.contactItems = contactItems;
        }

        @Override
        public void apply(UsefullContactsView mvpView) {
            mvpView.initRecycler(contactItems);
        }
    }

    public class SetErrorTextCommand extends ViewCommand<UsefullContactsView> {
        public final String message;

        SetErrorTextCommand(String message) {
            super("setErrorText", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(UsefullContactsView mvpView) {
            mvpView.setErrorText(message);
        }
    }

    /**
     * Carries no arguments; replaying it calls showProgress again after whatever was queued before
     * it, for example after an earlier showContent.
     */
    public class ShowProgressCommand extends ViewCommand<UsefullContactsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(UsefullContactsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<UsefullContactsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(UsefullContactsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<UsefullContactsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(UsefullContactsView mvpView) {
            mvpView.showError();
        }
    }
}
