/*
 * Buffers calls aimed at FavoritesView: every override records a command through
 * viewCommands.beforeApply, returns early when no view is attached, otherwise forwards the call to
 * each attached view and finishes with afterApply. Which past calls a newly attached view receives
 * is decided by the strategy each nested command passes to its super constructor. The view model,
 * the placeholder, both visibility values, the saved-search list and the two selection calls keep
 * only their latest call; removing an item and the save-search status are delivered once;
 * progress, content and error calls all accumulate.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.SavedSearchItem;
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder;
import ru.talneren.superdom.presentation.model.FavoritesViewModel;

/**
 * View state for FavoritesView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {

    @Override
    public void setViewModel(FavoritesViewModel viewModel) {
        SetViewModelCommand setViewModelCommand = new SetViewModelCommand(viewModel);
        // Replaces any earlier setViewModel command, so replay hands a new view only the last
        // model, the same object that was passed in.
        viewCommands.beforeApply(setViewModelCommand);

        // Without a view the command stays recorded and afterApply is skipped, which keeps
        // one-execution commands waiting for the next attach.
        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.setViewModel(viewModel);
        }

        // Only OneExecutionStateStrategy acts here, removing its command so it is not replayed;
        // the other strategies leave the queue unchanged.
        viewCommands.afterApply(setViewModelCommand);
    }

    @Override
    public void setPlaceholder(DataPlaceholder placeholder) {
        SetPlaceholderCommand setPlaceholderCommand = new SetPlaceholderCommand(placeholder);
        viewCommands.beforeApply(setPlaceholderCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.setPlaceholder(placeholder);
        }

        viewCommands.afterApply(setPlaceholderCommand);
    }

    @Override
    public void setRecyclerViewVisibility(int visibility) {
        // Recycler and no-favourites visibility use distinct tags, so each keeps its own latest
        // value and setting one never drops the other's command.
        SetRecyclerViewVisibilityCommand setRecyclerViewVisibilityCommand = new SetRecyclerViewVisibilityCommand(visibility);
        viewCommands.beforeApply(setRecyclerViewVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.setRecyclerViewVisibility(visibility);
        }

        viewCommands.afterApply(setRecyclerViewVisibilityCommand);
    }

    @Override
    public void setNoFavLayoutVisibility(int visibility) {
        SetNoFavLayoutVisibilityCommand setNoFavLayoutVisibilityCommand = new SetNoFavLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setNoFavLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.setNoFavLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setNoFavLayoutVisibilityCommand);
    }

    @Override
    public void showSearchSaved(List<SavedSearchItem> items) {
        // A new saved-search list replaces the previous showSearchSaved command, so replay
        // restores only the newest list.
        ShowSearchSavedCommand showSearchSavedCommand = new ShowSearchSavedCommand(items);
        viewCommands.beforeApply(showSearchSavedCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.showSearchSaved(items);
        }

        viewCommands.afterApply(showSearchSavedCommand);
    }

    @Override
    public void offersButtonSelected() {
        // offersButtonSelected and searchButtonSelected have different tags, so both can sit in
        // the queue at once and the order of their latest calls decides replay: after offers,
        // search, offers the queue holds search then offers, because the second offers call
        // removed the first and appended itself.
        OffersButtonSelectedCommand offersButtonSelectedCommand = new OffersButtonSelectedCommand();
        viewCommands.beforeApply(offersButtonSelectedCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.offersButtonSelected();
        }

        viewCommands.afterApply(offersButtonSelectedCommand);
    }

    @Override
    public void searchButtonSelected() {
        SearchButtonSelectedCommand searchButtonSelectedCommand = new SearchButtonSelectedCommand();
        viewCommands.beforeApply(searchButtonSelectedCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.searchButtonSelected();
        }

        viewCommands.afterApply(searchButtonSelectedCommand);
    }

    @Override
    public void removeItem(int position) {
        // A removal is positional and one-shot: with a view attached it is applied and dropped;
        // called while detached it waits and is applied on the next attach in queue order.
        RemoveItemCommand removeItemCommand = new RemoveItemCommand(position);
        viewCommands.beforeApply(removeItemCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.removeItem(position);
        }

        viewCommands.afterApply(removeItemCommand);
    }

    @Override
    public void showSaveSearchDialogStatus(String title) {
        // The save-search status message is shown once per call and not repeated for a view that
        // attaches later.
        ShowSaveSearchDialogStatusCommand showSaveSearchDialogStatusCommand = new ShowSaveSearchDialogStatusCommand(title);
        viewCommands.beforeApply(showSaveSearchDialogStatusCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
            mvpView.showSaveSearchDialogStatus(title);
        }

        viewCommands.afterApply(showSaveSearchDialogStatusCommand);
    }

    @Override
    public void showProgress() {
        // Appended under AddToEndStrategy, so each progress, content and error call is kept and
        // replayed in the order made.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView mvpView : views) {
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

        for (FavoritesView mvpView : views) {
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

        for (FavoritesView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class SetViewModelCommand extends ViewCommand<FavoritesView> {
        public final FavoritesViewModel viewModel;

        SetViewModelCommand(FavoritesViewModel viewModel) {
            // The tag names the method; AddToEndSingleStrategy removes earlier commands carrying
            // this same tag before appending the new one.
            super("setViewModel", AddToEndSingleStrategy.class);
            this.viewModel = viewModel;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setViewModel(viewModel);
        }
    }

    public class SetPlaceholderCommand extends ViewCommand<FavoritesView> {
        public final DataPlaceholder placeholder;

        SetPlaceholderCommand(DataPlaceholder placeholder) {
            super("setPlaceholder", AddToEndSingleStrategy.class);
            this.placeholder = placeholder;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setPlaceholder(placeholder);
        }
    }

    public class SetRecyclerViewVisibilityCommand extends ViewCommand<FavoritesView> {
        public final int visibility;

        SetRecyclerViewVisibilityCommand(int visibility) {
            super("setRecyclerViewVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setRecyclerViewVisibility(visibility);
        }
    }

    public class SetNoFavLayoutVisibilityCommand extends ViewCommand<FavoritesView> {
        public final int visibility;

        SetNoFavLayoutVisibilityCommand(int visibility) {
            super("setNoFavLayoutVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setNoFavLayoutVisibility(visibility);
        }
    }

    public class ShowSearchSavedCommand extends ViewCommand<FavoritesView> {
        /**
         * Keeps the caller's list reference rather than a copy, so replay shows the list as it
         * stands at replay time.
         */
        public final List<SavedSearchItem> items;

        ShowSearchSavedCommand(List<SavedSearchItem> items) {
            super("showSearchSaved", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showSearchSaved(items);
        }
    }

    public class OffersButtonSelectedCommand extends ViewCommand<FavoritesView> {
        OffersButtonSelectedCommand() {
            super("offersButtonSelected", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.offersButtonSelected();
        }
    }

    public class SearchButtonSelectedCommand extends ViewCommand<FavoritesView> {
        SearchButtonSelectedCommand() {
            super("searchButtonSelected", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.searchButtonSelected();
        }
    }

    public class RemoveItemCommand extends ViewCommand<FavoritesView> {
        public final int position;

        RemoveItemCommand(int position) {
            // OneExecutionStateStrategy removes this command in afterApply, so the stored position
            // is not replayed on a later attach.
            super("removeItem", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.removeItem(position);
        }
    }

    public class ShowSaveSearchDialogStatusCommand extends ViewCommand<FavoritesView> {
        public final String title;

        ShowSaveSearchDialogStatusCommand(String title) {
            // Holds the title only until its single delivery, after which the command leaves the
            // queue.
            super("showSaveSearchDialogStatus", OneExecutionStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showSaveSearchDialogStatus(title);
        }
    }

    public class ShowProgressCommand extends ViewCommand<FavoritesView> {
        ShowProgressCommand() {
            // showProgress, showContent and showError never prune earlier entries, so the queue
            // grows by one command per call and a re-attached view steps through every recorded
            // switch.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<FavoritesView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<FavoritesView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showError();
        }
    }
}
