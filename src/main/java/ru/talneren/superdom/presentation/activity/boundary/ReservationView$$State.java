/*
 * Implements the reservations view as a Moxy view state that records presenter calls as commands
 * and forwards them. Each method creates a command with its arguments, calls beforeApply so the
 * command's strategy can update the queue, sends the call to each attached view, and then calls
 * afterApply. If no view is attached, the method stops after queueing, so the next view to attach
 * gets the command replayed. The list and the placeholder keep only their latest call; removing an
 * item and the two error dialogs run once; progress, content and error are appended.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.json.JSONArray;

import ru.talneren.superdom.data.http.model.response.item.ReservationItem;

/**
 * View state for ReservationView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ReservationView$$State extends MvpViewState<ReservationView> implements ReservationView {

    @Override
    public void initRecycler(List<ReservationItem> items) {
        // The command keeps a reference to the given list, so a replay hands the attached view
        // that same list object.
        InitRecyclerCommand initRecyclerCommand = new InitRecyclerCommand(items);
        // initRecycler uses AddToEndSingleStrategy, so beforeApply drops any earlier initRecycler
        // command and keeps only this one for replay.
        viewCommands.beforeApply(initRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (ReservationView mvpView : views) {
            mvpView.initRecycler(items);
        }

        viewCommands.afterApply(initRecyclerCommand);
    }

    @Override
    public void showPlaceholder(String emoji, String title, String description) {
        // Emoji, title and description are stored in that order and passed back in the same order
        // on replay.
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand(emoji, title, description);
        viewCommands.beforeApply(showPlaceholderCommand);

        if (hasNotView()) {
            return;
        }

        for (ReservationView mvpView : views) {
            mvpView.showPlaceholder(emoji, title, description);
        }

        viewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void removeItem(int position) {
        // The position is captured at call time; as a one-execution command it reaches a view once
        // and is removed from the queue after delivery, so a later attach does not remove another
        // row.
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(position);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for (ReservationView mvpView : views) {
            mvpView.removeItem(position);
        }

        // afterApply is what removes a one-execution command, and it is only reached when at least
        // one view has received the call.
        viewCommands.afterApply(removeItemCommand);
    }

    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ReservationView mvpView : views) {
            mvpView.showErrorDialog(message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(String title, JSONArray message) {
        // This overload gets its own command class, ShowErrorDialog1Command, because the name
        // ShowErrorDialogCommand is already used by the single-message overload.
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(title, message);
        viewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (ReservationView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ReservationView mvpView : views) {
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

        for (ReservationView mvpView : views) {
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

        for (ReservationView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class InitRecyclerCommand extends ViewCommand<ReservationView> {
        public final List<ReservationItem> items;

        InitRecyclerCommand(List<ReservationItem> items) {
            super("initRecycler", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.initRecycler(items);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<ReservationView> {
        public final String emoji;
        public final String title;
        public final String description;

        ShowPlaceholderCommand(String emoji, String title, String description) {
            // AddToEndSingleStrategy keys on the tag, so a new placeholder replaces the earlier
            // one in the queue instead of stacking on top of it.
            super("showPlaceholder", AddToEndSingleStrategy.class);
            this.emoji = emoji;
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.showPlaceholder(emoji, title, description);
        }
    }

    public class RemoveItemCommand extends ViewCommand<ReservationView> {
        public final int position;

        RemoveItemCommand(int position) {
            // One-execution: afterApply removes it from the queue once it is delivered, but until
            // then it is held if no view is attached.
            super("removeItem", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.removeItem(position);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<ReservationView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<ReservationView> {
        public final String title;
        /**
         * The error body is kept as a JSONArray and passed to the view unchanged, both on delivery
         * and on replay.
         */
        public final JSONArray message;

        ShowErrorDialog1Command(String title, JSONArray message) {
            // Shares the tag showErrorDialog with the single-message command; both are
            // one-execution, so each call is queued separately and shown once.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ReservationView> {
        ShowProgressCommand() {
            // Appended on every call, so a view attaching later replays each progress, content and
            // error change in the order it was sent.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<ReservationView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ReservationView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ReservationView mvpView) {
            mvpView.showError();
        }
    }
}
