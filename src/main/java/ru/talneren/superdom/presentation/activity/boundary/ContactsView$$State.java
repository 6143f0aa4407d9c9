/*
 * Implements ContactsView as a Moxy view state. Each method builds a command, updates the queue in
 * viewCommands through the command's strategy, forwards the call to every attached view, and
 * finishes with afterApply. setViewModel and setErrorText keep only their latest call, while
 * showProgress, showContent and showError append every call. A view attaching later therefore
 * receives the newest model and error text plus the full run of state changes in order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.presentation.model.ContactsViewModel;

/**
 * View state for ContactsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ContactsView$$State extends MvpViewState<ContactsView> implements ContactsView {

    /**
     * Traced: setViewModel(a) is queued and setViewModel(b) arrives. The SetViewModelCommand
     * holding a is removed and the one holding b is appended, so a newly attached view gets only
     * b.
     */
    @Override
    public void setViewModel(ContactsViewModel viewModel) {
        SetViewModelCommand setViewModelCommand = new SetViewModelCommand(viewModel);
        viewCommands.beforeApply(setViewModelCommand);

        // Returning here skips afterApply, but the command was already queued above, so nothing is
        // lost while the screen is detached.
        if (hasNotView()) {
            return;
        }

        for (ContactsView mvpView : views) {
            mvpView.setViewModel(viewModel);
        }

        // Neither strategy used in this class changes the queue at this step.
        viewCommands.afterApply(setViewModelCommand);
    }

    @Override
    public void setErrorText(String errorText) {
        SetErrorTextCommand setErrorTextCommand = new SetErrorTextCommand(errorText);
        viewCommands.beforeApply(setErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (ContactsView mvpView : views) {
            mvpView.setErrorText(errorText);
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

        for (ContactsView mvpView : views) {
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

        for (ContactsView mvpView : views) {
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

        for (ContactsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class SetViewModelCommand extends ViewCommand<ContactsView> {
        /**
         * Kept as a reference to the caller's ContactsViewModel, the same object that apply hands
         * to the view on replay.
         */
        public final ContactsViewModel viewModel;

        SetViewModelCommand(ContactsViewModel viewModel) {
            super("setViewModel", AddToEndSingleStrategy.class);
            this.viewModel = viewModel;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.setViewModel(viewModel);
        }
    }

    public class SetErrorTextCommand extends ViewCommand<ContactsView> {
        public final String errorText;

        SetErrorTextCommand(String errorText) {
            // Same strategy as SetViewModelCommand but a different class, so the latest error text
            // and the latest model are kept side by side.
            super("setErrorText", AddToEndSingleStrategy.class);
            this.errorText = errorText;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.setErrorText(errorText);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ContactsView> {
        ShowProgressCommand() {
            // AddToEnd: every showProgress stays queued. After showProgress then showError, a
            // replay shows progress and then the error.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<ContactsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ContactsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showError();
        }
    }
}
