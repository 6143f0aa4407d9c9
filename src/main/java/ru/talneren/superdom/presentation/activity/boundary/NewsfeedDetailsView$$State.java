/*
 * Passes the news-detail screen's calls from the presenter to its attached views and keeps a
 * replay queue in viewCommands. Each method builds a command, lets its strategy record it with
 * beforeApply, stops if no view is attached, calls each view in views, then hands the command to
 * afterApply. The three content calls and showReactions use AddToEndSingleStrategy, so only the
 * latest of each kind is kept. pollSent, showErrorDialog and closeScreen are one-shot, and the
 * remaining state calls are appended.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData;

/**
 * View state for NewsfeedDetailsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class NewsfeedDetailsView$$State extends MvpViewState<NewsfeedDetailsView> implements NewsfeedDetailsView {

    /**
     * With AddToEndSingleStrategy, beforeApply removes an earlier showNews command before adding
     * this one. After showNews(a) then showNews(b), a view that attaches later gets only b.
     */
    @Override
    public void showNews(NewsfeedDetailsData data) {
        ShowNewsCommand showNewsCommand = new ShowNewsCommand(data);
        viewCommands.beforeApply(showNewsCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.showNews(data);
        }

        viewCommands.afterApply(showNewsCommand);
    }

    /**
     * showPoll and showNews are distinct kinds, so the queue can hold one of each at the same
     * time. A replay then runs them in the order they were last called.
     */
    @Override
    public void showPoll(NewsfeedDetailsData data) {
        ShowPollCommand showPollCommand = new ShowPollCommand(data);
        viewCommands.beforeApply(showPollCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.showPoll(data);
        }

        viewCommands.afterApply(showPollCommand);
    }

    /**
     * showNotification is a third content kind with its own single place in the queue, kept
     * alongside any showNews or showPoll command.
     */
    @Override
    public void showNotification(NewsfeedDetailsData data) {
        ShowNotificationCommand showNotificationCommand = new ShowNotificationCommand(data);
        viewCommands.beforeApply(showNotificationCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.showNotification(data);
        }

        viewCommands.afterApply(showNotificationCommand);
    }

    /**
     * The command keeps a reference to the reactions list, not a copy, so a later view gets
     * whatever that list holds at replay time.
     */
    @Override
    public void showReactions(ArrayList<ReactionItemData> reactions) {
        ShowReactionsCommand showReactionsCommand = new ShowReactionsCommand(reactions);
        viewCommands.beforeApply(showReactionsCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.showReactions(reactions);
        }

        viewCommands.afterApply(showReactionsCommand);
    }

    /**
     * pollSent is one-shot: if no view is attached it waits in the queue, and after it has reached
     * the views afterApply removes it, so the call is not repeated on a later attach.
     */
    @Override
    public void pollSent() {
        PollSentCommand pollSentCommand = new PollSentCommand();
        viewCommands.beforeApply(pollSentCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.pollSent();
        }

        viewCommands.afterApply(pollSentCommand);
    }

    /**
     * Dialog errors are one-shot, so a dialog shows once even if views attach and detach
     * afterwards.
     */
    @Override
    public void showErrorDialog(String title, String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * closeScreen is queued the same way, so a close requested while no view is attached still
     * happens when a view next attaches.
     */
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view is asked to close, not only the first.
        for (NewsfeedDetailsView mvpView : views) {
            mvpView.closeScreen();
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Appended on each call, so repeated progress and content switches all stay queued. For
     * example, showProgress then showContent replay as two steps ending on the content.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (NewsfeedDetailsView mvpView : views) {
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

        for (NewsfeedDetailsView mvpView : views) {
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

        for (NewsfeedDetailsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Keeps the loaded data for apply. A newer showNews replaces this command in the queue rather
     * than stacking behind it.
     */
    public class ShowNewsCommand extends ViewCommand<NewsfeedDetailsView> {
        public final NewsfeedDetailsData data;

        ShowNewsCommand(NewsfeedDetailsData data) {
            // The tag is the method name and the strategy is AddToEndSingleStrategy, the setting
            // that makes repeated calls replace one another.
            super("showNews", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showNews(data);
        }
    }

    public class ShowPollCommand extends ViewCommand<NewsfeedDetailsView> {
        public final NewsfeedDetailsData data;

        ShowPollCommand(NewsfeedDetailsData data) {
            super("showPoll", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showPoll(data);
        }
    }

    public class ShowNotificationCommand extends ViewCommand<NewsfeedDetailsView> {
        public final NewsfeedDetailsData data;

        ShowNotificationCommand(NewsfeedDetailsData data) {
            super("showNotification", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showNotification(data);
        }
    }

    /**
     * Holds the reactions list so the reactions can be shown again on a newly attached view.
     */
    public class ShowReactionsCommand extends ViewCommand<NewsfeedDetailsView> {
        public final ArrayList<ReactionItemData> reactions;

        ShowReactionsCommand(ArrayList<ReactionItemData> reactions) {
            super("showReactions", AddToEndSingleStrategy.class);
            this.reactions = reactions;
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showReactions(reactions);
        }
    }

    /**
     * No fields: apply just repeats pollSent on the view.
     */
    public class PollSentCommand extends ViewCommand<NewsfeedDetailsView> {
        PollSentCommand() {
            super("pollSent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.pollSent();
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<NewsfeedDetailsView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            // OneExecutionStateStrategy, as with the error dialogs on the registration screens, so
            // a dialog that has been shown is dropped from the queue.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class CloseScreenCommand extends ViewCommand<NewsfeedDetailsView> {
        CloseScreenCommand() {
            // One-shot as well, so a screen that has closed is not closed again when a view
            // attaches later.
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.closeScreen();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<NewsfeedDetailsView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Unlike the content commands, this uses AddToEndStrategy, so every error message is
            // kept and replayed, not only the latest.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * Records nothing beyond the call itself; the order of the queue carries the meaning.
     */
    public class ShowProgressCommand extends ViewCommand<NewsfeedDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<NewsfeedDetailsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Appended like progress and content; apply repeats showError with no data.
     */
    public class ShowErrorCommand extends ViewCommand<NewsfeedDetailsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewsfeedDetailsView mvpView) {
            mvpView.showError();
        }
    }
}
