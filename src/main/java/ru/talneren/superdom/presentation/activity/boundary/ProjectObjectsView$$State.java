/*
 * Records each call on the screen's view interface as a command object and forwards it to every
 * attached view, so a view that attaches later can be brought to the same state by replaying the
 * stored commands. Every override follows one pattern: build the command from the arguments,
 * register it with viewCommands.beforeApply, stop if no view is attached, call the method on each
 * view, then call viewCommands.afterApply. The strategy class that each command passes to its
 * constructor decides what stays queued. AddToEndSingleStrategy keeps only the newest command for
 * a method, AddToEndStrategy keeps every call, and OneExecutionStateStrategy drops a command once
 * it has been delivered.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter;

/**
 * View state for ProjectObjectsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ProjectObjectsView$$State extends MvpViewState<ProjectObjectsView> implements ProjectObjectsView {

    /**
     * Hands the adapter to the view; the command stores this same adapter instance, so a view
     * attached later is bound to that adapter rather than to a new one.
     */
    @Override
    public void initObjectsRecycler(ProjectObjectsAdapter adapter) {
        InitObjectsRecyclerCommand initObjectsRecyclerCommand = new InitObjectsRecyclerCommand(adapter);
        // Registration comes before the no-view check: the command enters the queue even while
        // nothing is attached, which is what lets a later attach replay it. Under
        // AddToEndSingleStrategy an earlier initObjectsRecycler command is removed from the queue
        // at this point, so only the newest adapter is ever replayed.
        viewCommands.beforeApply(initObjectsRecyclerCommand);

        // With no attached view the method returns before afterApply; for this strategy that loses
        // nothing, because the command is already queued and will be applied when the next view
        // attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; the views collection is kept by the base
        // MvpViewState.
        for (ProjectObjectsView mvpView : views) {
            mvpView.initObjectsRecycler(adapter);
        }

        // afterApply runs only after every attached view has been called, giving the strategy a
        // chance to adjust the queue after delivery; under AddToEndSingleStrategy the command
        // simply stays queued for later replays.
        viewCommands.afterApply(initObjectsRecyclerCommand);
    }

    @Override
    public void setPageTitle(String title) {
        // Example of the single-latest rule: setPageTitle("Flats") followed by
        // setPageTitle("Parking") leaves only the second command queued, so a view that attaches
        // afterwards shows "Parking" and never receives "Flats".
        SetPageTitleCommand setPageTitleCommand = new SetPageTitleCommand(title);
        viewCommands.beforeApply(setPageTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.setPageTitle(title);
        }

        viewCommands.afterApply(setPageTitleCommand);
    }

    @Override
    public void hideButtonsLayout() {
        HideButtonsLayoutCommand hideButtonsLayoutCommand = new HideButtonsLayoutCommand();
        viewCommands.beforeApply(hideButtonsLayoutCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.hideButtonsLayout();
        }

        viewCommands.afterApply(hideButtonsLayoutCommand);
    }

    /**
     * The int is passed through untouched; whatever visibility value the presenter sends is stored
     * and replayed as is, and a newer call replaces the earlier one.
     */
    @Override
    public void showFiltersAlert(int visibility) {
        ShowFiltersAlertCommand showFiltersAlertCommand = new ShowFiltersAlertCommand(visibility);
        viewCommands.beforeApply(showFiltersAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showFiltersAlert(visibility);
        }

        viewCommands.afterApply(showFiltersAlertCommand);
    }

    /**
     * Queued separately from showFiltersAlert, so the two visibility settings are remembered
     * independently even though both take a single int.
     */
    @Override
    public void filterVisibility(int visibility) {
        FilterVisibilityCommand filterVisibilityCommand = new FilterVisibilityCommand(visibility);
        viewCommands.beforeApply(filterVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.filterVisibility(visibility);
        }

        viewCommands.afterApply(filterVisibilityCommand);
    }

    @Override
    public void initSortButton(List<ModalFilterItem> sorts) {
        // The command keeps the list reference it is given, not a copy, so if the caller later
        // changes that list, a replay delivers the changed contents.
        InitSortButtonCommand initSortButtonCommand = new InitSortButtonCommand(sorts);
        viewCommands.beforeApply(initSortButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.initSortButton(sorts);
        }

        viewCommands.afterApply(initSortButtonCommand);
    }

    /**
     * This command is queued independently of InitSortButtonCommand, so both can sit in the queue
     * together; on replay they run in the order of their latest calls, and that order decides
     * their combined effect on the view.
     */
    @Override
    public void hideSortButton() {
        HideSortButtonCommand hideSortButtonCommand = new HideSortButtonCommand();
        viewCommands.beforeApply(hideSortButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.hideSortButton();
        }

        viewCommands.afterApply(hideSortButtonCommand);
    }

    @Override
    public void hideFiltersButton() {
        HideFiltersButtonCommand hideFiltersButtonCommand = new HideFiltersButtonCommand();
        viewCommands.beforeApply(hideFiltersButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.hideFiltersButton();
        }

        viewCommands.afterApply(hideFiltersButtonCommand);
    }

    /**
     * Only the newest hasNext flag is kept, so a reattached view learns whether more pages follow
     * from the last call alone.
     */
    @Override
    public void setHasNext(boolean hasNext) {
        SetHasNextCommand setHasNextCommand = new SetHasNextCommand(hasNext);
        viewCommands.beforeApply(setHasNextCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.setHasNext(hasNext);
        }

        viewCommands.afterApply(setHasNextCommand);
    }

    @Override
    public void showPaginationLoad() {
        ShowPaginationLoadCommand showPaginationLoadCommand = new ShowPaginationLoadCommand();
        viewCommands.beforeApply(showPaginationLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showPaginationLoad();
        }

        viewCommands.afterApply(showPaginationLoadCommand);
    }

    /**
     * showPaginationLoad and hidePaginationLoad are queued independently, so neither removes the
     * other. After show, hide, show, the queue holds hide then show, because the second show
     * replaces the first and moves to the end; a reattached view replays hide first and show last.
     */
    @Override
    public void hidePaginationLoad() {
        HidePaginationLoadCommand hidePaginationLoadCommand = new HidePaginationLoadCommand();
        viewCommands.beforeApply(hidePaginationLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.hidePaginationLoad();
        }

        viewCommands.afterApply(hidePaginationLoadCommand);
    }

    /**
     * All three strings travel in one command and are replaced together: a later call that changes
     * only the title still replaces the whole earlier command, description and emoji included.
     */
    @Override
    public void setPlaceholderData(String title, String description, String emoji) {
        SetPlaceholderDataCommand setPlaceholderDataCommand = new SetPlaceholderDataCommand(title, description, emoji);
        viewCommands.beforeApply(setPlaceholderDataCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.setPlaceholderData(title, description, emoji);
        }

        viewCommands.afterApply(setPlaceholderDataCommand);
    }

    @Override
    public void setPlaceholderVisibility(int visibility) {
        SetPlaceholderVisibilityCommand setPlaceholderVisibilityCommand = new SetPlaceholderVisibilityCommand(visibility);
        viewCommands.beforeApply(setPlaceholderVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.setPlaceholderVisibility(visibility);
        }

        viewCommands.afterApply(setPlaceholderVisibilityCommand);
    }

    @Override
    public void setErrorMessage(String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.setErrorMessage(message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Only the newest visibility flag for the save-search button is retained for replay.
     */
    @Override
    public void saveSearchButtonVisibility(boolean isVisible) {
        SaveSearchButtonVisibilityCommand saveSearchButtonVisibilityCommand = new SaveSearchButtonVisibilityCommand(isVisible);
        viewCommands.beforeApply(saveSearchButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.saveSearchButtonVisibility(isVisible);
        }

        viewCommands.afterApply(saveSearchButtonVisibilityCommand);
    }

    /**
     * Pressed and unpressed states are queued as separate commands, so both may be present; replay
     * follows the order of their latest calls, as with the pagination pair, and the one replayed
     * last is the one the view ends on.
     */
    @Override
    public void savedSearchButtonStatePressed() {
        SavedSearchButtonStatePressedCommand savedSearchButtonStatePressedCommand = new SavedSearchButtonStatePressedCommand();
        viewCommands.beforeApply(savedSearchButtonStatePressedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.savedSearchButtonStatePressed();
        }

        viewCommands.afterApply(savedSearchButtonStatePressedCommand);
    }

    @Override
    public void savedSearchButtonStateUnpressed() {
        SavedSearchButtonStateUnpressedCommand savedSearchButtonStateUnpressedCommand = new SavedSearchButtonStateUnpressedCommand();
        viewCommands.beforeApply(savedSearchButtonStateUnpressedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.savedSearchButtonStateUnpressed();
        }

        viewCommands.afterApply(savedSearchButtonStateUnpressedCommand);
    }

    /**
     * A one-shot navigation call: it is not part of the restorable state and, once delivered to a
     * view, is not delivered again on later reattaches.
     */
    @Override
    public void openDetails(String offerId, String buildingProjectId) {
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(offerId, buildingProjectId);
        viewCommands.beforeApply(openDetailsCommand);

        // When no view is attached the command stays queued and afterApply is skipped, so the
        // navigation fires when the next view attaches.
        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.openDetails(offerId, buildingProjectId);
        }

        // For a one-shot command afterApply is where it leaves the queue; without this call every
        // later attach would open the same details screen again.
        viewCommands.afterApply(openDetailsCommand);
    }

    /**
     * One-shot: the status dialog is shown once for this call and is not shown again when the
     * screen is recreated and the view reattaches.
     */
    @Override
    public void showSaveSearchDialogStatus(String title) {
        ShowSaveSearchDialogStatusCommand showSaveSearchDialogStatusCommand = new ShowSaveSearchDialogStatusCommand(title);
        viewCommands.beforeApply(showSaveSearchDialogStatusCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showSaveSearchDialogStatus(title);
        }

        viewCommands.afterApply(showSaveSearchDialogStatusCommand);
    }

    /**
     * One-shot: the sign-in step is triggered once per call and is not replayed to a reattached
     * view after it has been delivered.
     */
    @Override
    public void goAuthForToAddInFavorite() {
        GoAuthForToAddInFavoriteCommand goAuthForToAddInFavoriteCommand = new GoAuthForToAddInFavoriteCommand();
        viewCommands.beforeApply(goAuthForToAddInFavoriteCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.goAuthForToAddInFavorite();
        }

        viewCommands.afterApply(goAuthForToAddInFavoriteCommand);
    }

    @Override
    public void showSaveSearchEditor() {
        ShowSaveSearchEditorCommand showSaveSearchEditorCommand = new ShowSaveSearchEditorCommand();
        viewCommands.beforeApply(showSaveSearchEditorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showSaveSearchEditor();
        }

        viewCommands.afterApply(showSaveSearchEditorCommand);
    }

    /**
     * returnFilters and showFilters are both one-shot, so neither is restored on reattach; each
     * runs once, either immediately or on the first attach after the call.
     */
    @Override
    public void returnFilters() {
        ReturnFiltersCommand returnFiltersCommand = new ReturnFiltersCommand();
        viewCommands.beforeApply(returnFiltersCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.returnFilters();
        }

        viewCommands.afterApply(returnFiltersCommand);
    }

    @Override
    public void showFilters() {
        ShowFiltersCommand showFiltersCommand = new ShowFiltersCommand();
        viewCommands.beforeApply(showFiltersCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showFilters();
        }

        viewCommands.afterApply(showFiltersCommand);
    }

    /**
     * showProgress, showContent and showError use AddToEndStrategy, so every call is appended and
     * none replaces another. After showProgress, showContent, showProgress, showError the queue
     * holds all four, and a reattached view replays them in that order, with showError applied
     * last.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Appended on every call like showProgress; with repeated load cycles the queue keeps growing,
     * and replay walks through each step in turn.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    /**
     * Appended on every call; the queued error commands stay after delivery, because
     * AddToEndStrategy removes nothing in afterApply.
     */
    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Command classes are non-static inner classes; each keeps its arguments in public final
     * fields taken at call time, and apply repeats the original call on one view during replay.
     */
    public class InitObjectsRecyclerCommand extends ViewCommand<ProjectObjectsView> {
        /**
         * Held by reference, so this adapter object stays reachable for as long as the command
         * remains queued, across any number of view reattaches.
         */
        public final ProjectObjectsAdapter adapter;

        InitObjectsRecyclerCommand(ProjectObjectsAdapter adapter) {
            // The first constructor argument is the command's tag, here the method name; the
            // second selects the queue strategy that decides how this command is kept or replaced.
            super("initObjectsRecycler", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.initObjectsRecycler(adapter);
        }
    }

    /**
     * Carries the title string given at call time; replay always hands a new view the value from
     * the latest call, not the value at attach time.
     */
    public class SetPageTitleCommand extends ViewCommand<ProjectObjectsView> {
        public final String title;

        SetPageTitleCommand(String title) {
            super("setPageTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.setPageTitle(title);
        }
    }

    public class HideButtonsLayoutCommand extends ViewCommand<ProjectObjectsView> {
        HideButtonsLayoutCommand() {
            super("hideButtonsLayout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.hideButtonsLayout();
        }
    }

    /**
     * Stores the raw visibility int; apply forwards it unchanged, so no conversion happens between
     * the presenter call and the view.
     */
    public class ShowFiltersAlertCommand extends ViewCommand<ProjectObjectsView> {
        public final int visibility;

        ShowFiltersAlertCommand(int visibility) {
            super("showFiltersAlert", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.showFiltersAlert(visibility);
        }
    }

    public class FilterVisibilityCommand extends ViewCommand<ProjectObjectsView> {
        public final int visibility;

        FilterVisibilityCommand(int visibility) {
            super("filterVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.filterVisibility(visibility);
        }
    }

    /**
     * Replay passes the stored list reference, so the view gets the very object the presenter
     * supplied, in whatever state it is in at replay time.
     */
    public class InitSortButtonCommand extends ViewCommand<ProjectObjectsView> {
        public final List<ModalFilterItem> sorts;

        InitSortButtonCommand(List<ModalFilterItem> sorts) {
            super("initSortButton", AddToEndSingleStrategy.class);
            this.sorts = sorts;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.initSortButton(sorts);
        }
    }

    public class HideSortButtonCommand extends ViewCommand<ProjectObjectsView> {
        HideSortButtonCommand() {
            super("hideSortButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.hideSortButton();
        }
    }

    public class HideFiltersButtonCommand extends ViewCommand<ProjectObjectsView> {
        HideFiltersButtonCommand() {
            super("hideFiltersButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.hideFiltersButton();
        }
    }

    /**
     * The boolean is a primitive copy, so unlike the list-carrying commands its replayed value
     * cannot change after the call.
     */
    public class SetHasNextCommand extends ViewCommand<ProjectObjectsView> {
        public final boolean hasNext;

        SetHasNextCommand(boolean hasNext) {
            super("setHasNext", AddToEndSingleStrategy.class);
            this.hasNext = hasNext;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.setHasNext(hasNext);
        }
    }

    public class ShowPaginationLoadCommand extends ViewCommand<ProjectObjectsView> {
        ShowPaginationLoadCommand() {
            super("showPaginationLoad", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.showPaginationLoad();
        }
    }

    public class HidePaginationLoadCommand extends ViewCommand<ProjectObjectsView> {
        HidePaginationLoadCommand() {
            super("hidePaginationLoad", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.hidePaginationLoad();
        }
    }

    /**
     * The three fields are replayed in the original argument order title, description, emoji;
     * apply must keep that order to match the view method's parameters.
     */
    public class SetPlaceholderDataCommand extends ViewCommand<ProjectObjectsView> {
        public final String title;
        public final String description;
        public final String emoji;

        SetPlaceholderDataCommand(String title, String description, String emoji) {
            super("setPlaceholderData", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
            this.emoji = emoji;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.setPlaceholderData(title, description, emoji);
        }
    }

    public class SetPlaceholderVisibilityCommand extends ViewCommand<ProjectObjectsView> {
        public final int visibility;

        SetPlaceholderVisibilityCommand(int visibility) {
            super("setPlaceholderVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.setPlaceholderVisibility(visibility);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<ProjectObjectsView> {
        public final String message;

        SetErrorMessageCommand(String message) {
            super("setErrorMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.setErrorMessage(message);
        }
    }

    /**
     * Holds the visibility flag as a primitive boolean, captured at call time.
     */
    public class SaveSearchButtonVisibilityCommand extends ViewCommand<ProjectObjectsView> {
        public final boolean isVisible;

        SaveSearchButtonVisibilityCommand(boolean isVisible) {
            super("saveSearchButtonVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.saveSearchButtonVisibility(isVisible);
        }
    }

    /**
     * Takes no arguments, so apply only repeats the call; the pressed state is expressed by which
     * of the two command classes was queued last.
     */
    public class SavedSearchButtonStatePressedCommand extends ViewCommand<ProjectObjectsView> {
        SavedSearchButtonStatePressedCommand() {
            super("savedSearchButtonStatePressed", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.savedSearchButtonStatePressed();
        }
    }

    /**
     * Counterpart of SavedSearchButtonStatePressedCommand; the two never replace each other, since
     * each keeps only its own latest instance.
     */
    public class SavedSearchButtonStateUnpressedCommand extends ViewCommand<ProjectObjectsView> {
        SavedSearchButtonStateUnpressedCommand() {
            super("savedSearchButtonStateUnpressed", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.savedSearchButtonStateUnpressed();
        }
    }

    /**
     * Keeps both identifiers so a view attaching after the call can still open the right details
     * screen with the exact values that were requested.
     */
    public class OpenDetailsCommand extends ViewCommand<ProjectObjectsView> {
        public final String offerId;
        public final String buildingProjectId;

        OpenDetailsCommand(String offerId, String buildingProjectId) {
            // OneExecutionStateStrategy is what turns openDetails into a single navigation rather
            // than part of the state restored on every attach.
            super("openDetails", OneExecutionStateStrategy.class);
            this.offerId = offerId;
            this.buildingProjectId = buildingProjectId;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.openDetails(offerId, buildingProjectId);
        }
    }

    /**
     * The title is captured once and shown once; after delivery the command and its string are
     * dropped from the queue.
     */
    public class ShowSaveSearchDialogStatusCommand extends ViewCommand<ProjectObjectsView> {
        public final String title;

        ShowSaveSearchDialogStatusCommand(String title) {
            super("showSaveSearchDialogStatus", OneExecutionStateStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.showSaveSearchDialogStatus(title);
        }
    }

    /**
     * No arguments are needed, because the command only triggers the step; it is removed from the
     * queue after its first delivery.
     */
    public class GoAuthForToAddInFavoriteCommand extends ViewCommand<ProjectObjectsView> {
        GoAuthForToAddInFavoriteCommand() {
            super("goAuthForToAddInFavorite", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.goAuthForToAddInFavorite();
        }
    }

    /**
     * One-shot like the other dialog commands, so rotating or recreating the screen does not
     * reopen the save-search editor.
     */
    public class ShowSaveSearchEditorCommand extends ViewCommand<ProjectObjectsView> {
        ShowSaveSearchEditorCommand() {
            super("showSaveSearchEditor", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.showSaveSearchEditor();
        }
    }

    /**
     * Removed after first delivery, so returning the filters happens at most once per call.
     */
    public class ReturnFiltersCommand extends ViewCommand<ProjectObjectsView> {
        ReturnFiltersCommand() {
            super("returnFilters", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.returnFilters();
        }
    }

    public class ShowFiltersCommand extends ViewCommand<ProjectObjectsView> {
        ShowFiltersCommand() {
            super("showFilters", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.showFilters();
        }
    }

    /**
     * AddToEndStrategy never removes earlier instances, so each showProgress call adds one more
     * entry to the replay.
     */
    public class ShowProgressCommand extends ViewCommand<ProjectObjectsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Appended on every call; its position relative to queued progress and error commands decides
     * what a reattached view shows last.
     */
    public class ShowContentCommand extends ViewCommand<ProjectObjectsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Like the other two state commands it is kept after delivery and replayed on each attach.
     */
    public class ShowErrorCommand extends ViewCommand<ProjectObjectsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectObjectsView mvpView) {
            // Replay calls this once for each queued ShowErrorCommand, so a view reattaching after
            // several errors receives showError several times.
            mvpView.showError();
        }
    }
}
