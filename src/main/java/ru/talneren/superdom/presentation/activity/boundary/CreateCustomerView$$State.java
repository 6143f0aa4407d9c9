/*
 * Records each call the presenter makes on the customer-creation screen as a command object and
 * forwards it to every attached view, so a view that attaches later can be brought to the same
 * state by replaying the recorded commands. Each public method builds its command and passes it to
 * viewCommands.beforeApply, which under AddToEndStrategy appends it to the queue. It then calls
 * the same method on each view in views and finishes with afterApply. The nested command classes
 * hold the call's arguments and repeat the call in apply during replay.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import org.json.JSONArray;

/**
 * Callers use it as a CreateCustomerView; it declares no fields of its own and keeps all state in
 * the inherited viewCommands queue and views collection.
 */
public class CreateCustomerView$$State extends MvpViewState<CreateCustomerView> implements CreateCustomerView {

    @Override
    public void setSpinnerItems(ArrayList<String> list) {
        // The list is kept by reference in the command, not copied here, so later changes the
        // caller makes to it are what a replay shows.
        SetSpinnerItemsCommand command = new SetSpinnerItemsCommand(list);
        // The command is recorded before the view check, so it is queued even when no view is
        // attached; with no view the method returns before afterApply runs.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        // With several attached views, each one receives the same list instance.
        for (CreateCustomerView view : views) {
            view.setSpinnerItems(list);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgressDialog() {
        ShowProgressDialogCommand command = new ShowProgressDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.showProgressDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgressDialog() {
        // Both dialog calls stay in the queue, so showProgressDialog then hideProgressDialog made
        // while detached are replayed in that order and the dialog ends hidden on the next
        // attached view.
        HideProgressDialogCommand command = new HideProgressDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.hideProgressDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void completeWork(boolean isNew) {
        // The command stores the isNew argument unchanged in its showMessage field; only the name
        // differs.
        CompleteWorkCommand command = new CompleteWorkCommand(isNew);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.completeWork(isNew);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String method, JSONArray message) {
        // method and message are stored as the command's title and messages; the JSONArray is kept
        // by reference, not copied here.
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(method, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.showErrorDialog(method, message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String method, String message) {
        // The String overload gets its own command class so that replay calls the matching
        // showErrorDialog overload; both classes register under the tag showErrorDialog.
        ShowErrorDialog1Command command = new ShowErrorDialog1Command(method, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.showErrorDialog(method, message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openContacts() {
        // Each call adds another entry to the queue, so a view attached later is asked to open
        // contacts once per recorded call.
        OpenContactsCommand command = new OpenContactsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.openContacts();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void askForShare(String share) {
        // The share argument is stored as shareLink; two calls queue two entries, so a replay also
        // asks twice.
        AskForShareCommand command = new AskForShareCommand(share);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.askForShare(share);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPaymentDateLayoutVisibility(int visibility) {
        // visibility is passed through untouched with no range check, so whatever int the
        // presenter sends is what views and replays receive.
        SetPaymentDateLayoutVisibilityCommand command = new SetPaymentDateLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.setPaymentDateLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void initSelectDate(int currentDate) {
        // currentDate is captured at call time, so a replay hands the view this same value rather
        // than a fresh one.
        InitSelectDateCommand command = new InitSelectDateCommand(currentDate);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.initSelectDate(currentDate);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError are not declared in CreateCustomerView; the
        // @Override marks them as coming from BasePageView, and they are recorded the same way.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        // Page-state calls are all kept, so showProgress followed by showContent is replayed as
        // both, ending with the content shown.
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CreateCustomerView view : views) {
            view.showError();
        }
        viewCommands.afterApply(command);
    }
    /**
     * The command classes are inner, non-static classes, so each instance also holds a reference
     * to this view state.
     */
    public class SetSpinnerItemsCommand extends ViewCommand<CreateCustomerView> {
        public final ArrayList<String> items;

        SetSpinnerItemsCommand(ArrayList<String> items) {
            // The first argument is the tag naming the command and the second is the strategy
            // beforeApply uses to place it; every command in this class uses AddToEndStrategy.
            super("setSpinnerItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            // Runs during replay with the re-attached view and repeats the original call with the
            // stored list.
            mvpView.setSpinnerItems(items);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<CreateCustomerView> {
        ShowProgressDialogCommand() {
            super("showProgressDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<CreateCustomerView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class CompleteWorkCommand extends ViewCommand<CreateCustomerView> {
        /**
         * Holds the value given as isNew to completeWork.
         */
        public final boolean showMessage;

        CompleteWorkCommand(boolean showMessage) {
            super("completeWork", AddToEndStrategy.class);
            this.showMessage = showMessage;
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.completeWork(showMessage);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<CreateCustomerView> {
        /**
         * title holds the method argument of showErrorDialog, and messages holds its JSONArray.
         */
        public final String title;
        public final JSONArray messages;

        ShowErrorDialogCommand(String title, JSONArray messages) {
            super("showErrorDialog", AddToEndStrategy.class);
            this.title = title;
            this.messages = messages;
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.showErrorDialog(title, messages);
        }
    }

    /**
     * The trailing 1 keeps this class apart from ShowErrorDialogCommand, since both overloads
     * share one method name.
     */
    public class ShowErrorDialog1Command extends ViewCommand<CreateCustomerView> {
        public final String title;
        public final String message;

        ShowErrorDialog1Command(String title, String message) {
            super("showErrorDialog", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class OpenContactsCommand extends ViewCommand<CreateCustomerView> {
        OpenContactsCommand() {
            super("openContacts", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.openContacts();
        }
    }

    public class AskForShareCommand extends ViewCommand<CreateCustomerView> {
        /**
         * Holds the value given as share to askForShare.
         */
        public final String shareLink;

        AskForShareCommand(String shareLink) {
            super("askForShare", AddToEndStrategy.class);
            this.shareLink = shareLink;
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.askForShare(shareLink);
        }
    }

    public class SetPaymentDateLayoutVisibilityCommand extends ViewCommand<CreateCustomerView> {
        public final int visibility;

        SetPaymentDateLayoutVisibilityCommand(int visibility) {
            super("setPaymentDateLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.setPaymentDateLayoutVisibility(visibility);
        }
    }

    public class InitSelectDateCommand extends ViewCommand<CreateCustomerView> {
        public final int currentDate;

        InitSelectDateCommand(int currentDate) {
            super("initSelectDate", AddToEndStrategy.class);
            this.currentDate = currentDate;
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.initSelectDate(currentDate);
        }
    }

    /**
     * The three page-state commands carry no arguments, so what replay produces depends only on
     * their order in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<CreateCustomerView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CreateCustomerView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CreateCustomerView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCustomerView mvpView) {
            mvpView.showError();
        }
    }
}
