/*
 * Implements the saved-search editor view as a Moxy view state. Each method wraps its arguments in
 * a command, calls beforeApply so the command's strategy updates the queue, forwards the call to
 * each attached view, and then calls afterApply. With no view attached, it returns after queueing,
 * so the command is replayed on the next attach. The input field and the remove-button visibility
 * keep only their latest value, the save, update and delete results run once, and the error
 * message, progress, content and error commands are appended.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for SearchSavedEditorView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class SearchSavedEditorView$$State extends MvpViewState<SearchSavedEditorView> implements SearchSavedEditorView {

    @Override
    public void showSearchSaveInputField(String defaultName) {
        // The default name is held in the command, so a view recreated later gets the input field
        // filled in the same way.
        ShowSearchSaveInputFieldCommand showSearchSaveInputFieldCommand = new ShowSearchSaveInputFieldCommand(defaultName);
        // Under AddToEndSingleStrategy, beforeApply drops any earlier input-field command before
        // queueing this one, so only the newest default name is replayed.
        viewCommands.beforeApply(showSearchSaveInputFieldCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchSavedEditorView mvpView : views) {
            mvpView.showSearchSaveInputField(defaultName);
        }

        viewCommands.afterApply(showSearchSaveInputFieldCommand);
    }

    @Override
    public void removeSavedButtonVisibility(boolean isVisible) {
        // Only the last visibility value is kept; for example, calling with true and then false
        // leaves a single command with false for replay.
        RemoveSavedButtonVisibilityCommand removeSavedButtonVisibilityCommand = new RemoveSavedButtonVisibilityCommand(isVisible);
        viewCommands.beforeApply(removeSavedButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchSavedEditorView mvpView : views) {
            mvpView.removeSavedButtonVisibility(isVisible);
        }

        viewCommands.afterApply(removeSavedButtonVisibilityCommand);
    }

    @Override
    public void successSave(String filterFavoriteId) {
        // The id returned by the save is carried in the command, so the view receiving successSave
        // gets it even if it attaches after the save has finished.
        SuccessSaveCommand successSaveCommand = new SuccessSaveCommand(filterFavoriteId);
        viewCommands.beforeApply(successSaveCommand);

        // Returning here skips afterApply, so the one-execution save result waits in the queue
        // until a view attaches and is delivered then.
        if (hasNotView()) {
            return;
        }

        for (SearchSavedEditorView mvpView : views) {
            mvpView.successSave(filterFavoriteId);
        }

        // afterApply drops the one-execution command once views have received it, so success is
        // not reported again on reattach.
        viewCommands.afterApply(successSaveCommand);
    }

    @Override
    public void updateSuccess() {
        UpdateSuccessCommand updateSuccessCommand = new UpdateSuccessCommand();
        viewCommands.beforeApply(updateSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchSavedEditorView mvpView : views) {
            mvpView.updateSuccess();
        }

        viewCommands.afterApply(updateSuccessCommand);
    }

    @Override
    public void deleteSuccess() {
        // deleteSuccess follows the same pattern: it is queued if no view is attached, delivered
        // once, and then removed.
        DeleteSuccessCommand deleteSuccessCommand = new DeleteSuccessCommand();
        viewCommands.beforeApply(deleteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchSavedEditorView mvpView : views) {
            mvpView.deleteSuccess();
        }

        viewCommands.afterApply(deleteSuccessCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Each error message is appended, so two failures queue two commands, and a reattached
        // view shows both in order.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchSavedEditorView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchSavedEditorView mvpView : views) {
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

        for (SearchSavedEditorView mvpView : views) {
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

        for (SearchSavedEditorView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowSearchSaveInputFieldCommand extends ViewCommand<SearchSavedEditorView> {
        public final String defaultName;

        ShowSearchSaveInputFieldCommand(String defaultName) {
            // The tag and the strategy passed to the superclass decide how the queue treats this
            // command in beforeApply and afterApply.
            super("showSearchSaveInputField", AddToEndSingleStrategy.class);
            this.defaultName = defaultName;
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.showSearchSaveInputField(defaultName);
        }
    }

    public class RemoveSavedButtonVisibilityCommand extends ViewCommand<SearchSavedEditorView> {
        public final boolean isVisible;

        RemoveSavedButtonVisibilityCommand(boolean isVisible) {
            // Stores the flag by value; the tag removeSavedButtonVisibility is what
            // AddToEndSingleStrategy uses to find and replace the previous command.
            super("removeSavedButtonVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.removeSavedButtonVisibility(isVisible);
        }
    }

    public class SuccessSaveCommand extends ViewCommand<SearchSavedEditorView> {
        public final String filterFavoriteId;

        SuccessSaveCommand(String filterFavoriteId) {
            // One-execution: the command is kept only until its first delivery.
            super("successSave", OneExecutionStateStrategy.class);
            this.filterFavoriteId = filterFavoriteId;
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.successSave(filterFavoriteId);
        }
    }

    public class UpdateSuccessCommand extends ViewCommand<SearchSavedEditorView> {
        UpdateSuccessCommand() {
            super("updateSuccess", OneExecutionStateStrategy.class);
        }

        /**
         * apply is called by the queue when replaying to a newly attached view, and it repeats the
         * original call.
         */
        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.updateSuccess();
        }
    }

    public class DeleteSuccessCommand extends ViewCommand<SearchSavedEditorView> {
        DeleteSuccessCommand() {
            super("deleteSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.deleteSuccess();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<SearchSavedEditorView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SearchSavedEditorView> {
        ShowProgressCommand() {
            // Progress, content and error are appended and never replaced, so a reattached view
            // replays each change and ends in the latest state.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<SearchSavedEditorView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SearchSavedEditorView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(SearchSavedEditorView mvpView) {
            mvpView.showError();
        }
    }
}
