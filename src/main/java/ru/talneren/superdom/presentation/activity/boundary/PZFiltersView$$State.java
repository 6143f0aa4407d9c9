/*
 * Records each PZFiltersView call as a command and forwards it to every attached view, so that a
 * view which attaches later is rebuilt by replaying the recorded queue. Each public method builds
 * a command with its arguments and hands it to viewCommands.beforeApply. It returns when no view
 * is attached; otherwise it calls the same method on every view and then afterApply. The filter
 * commands use AddToEndSingleStrategy and keep only the latest call per tag. setErrorMessage,
 * showProgress, showContent and showError use AddToEndStrategy and keep every call.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import io.reactivex.subjects.PublishSubject;

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.domain.model.public_zone.FilterSection;
import ru.talneren.superdom.domain.model.public_zone.ItemTypeButton;
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel;

/**
 * View state for PZFiltersView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class PZFiltersView$$State extends MvpViewState<PZFiltersView> implements PZFiltersView {

    @Override
    public void setFilterForm(ArrayList<DynamicResultFormItem<Object>> form) {
        // The command stores the form list itself, not a copy, so changes the caller makes to that
        // list after this call are what a later replay hands to the view.
        SetFilterFormCommand setFilterFormCommand = new SetFilterFormCommand(form);
        // beforeApply runs first so the call is recorded even with no view attached. Under
        // AddToEndSingleStrategy any earlier setFilterForm command is dropped from the queue and
        // this one is appended, so replay builds the form once, from the latest list.
        viewCommands.beforeApply(setFilterFormCommand);

        // With no view attached the call ends here, leaving only the queued command for the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the live call directly; views that are already attached are not
        // replayed the queue here.
        for (PZFiltersView mvpView : views) {
            mvpView.setFilterForm(form);
        }

        // afterApply is reached only when views were called. For both add-to-end strategies used
        // in this class, the command stays queued for future views.
        viewCommands.afterApply(setFilterFormCommand);
    }

    @Override
    public void fillFilters(ArrayList<FilterSection> filterForms) {
        // fillFilters replaces its previous queued entry, so a view attaching after two calls
        // receives only the second list of sections, not both.
        FillFiltersCommand fillFiltersCommand = new FillFiltersCommand(filterForms);
        viewCommands.beforeApply(fillFiltersCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.fillFilters(filterForms);
        }

        viewCommands.afterApply(fillFiltersCommand);
    }

    @Override
    public void fillButton(String resultsCountTitle, boolean buttonIsActive) {
        // Calling fillButton("A", true) and then fillButton("B", false) while detached leaves one
        // FillButtonCommand. The view attaching next receives only title "B" with buttonIsActive
        // false.
        FillButtonCommand fillButtonCommand = new FillButtonCommand(resultsCountTitle, buttonIsActive);
        viewCommands.beforeApply(fillButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.fillButton(resultsCountTitle, buttonIsActive);
        }

        viewCommands.afterApply(fillButtonCommand);
    }

    @Override
    public void buttonShowProgress() {
        // Button progress uses two tags, buttonShowProgress and buttonsHideProgress, so neither
        // replaces the other. The queue keeps the last of each, ordered by when each was last
        // called: after show, hide, show it holds hide then show, and replay ends with the show
        // call.
        ButtonShowProgressCommand buttonShowProgressCommand = new ButtonShowProgressCommand();
        viewCommands.beforeApply(buttonShowProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.buttonShowProgress();
        }

        viewCommands.afterApply(buttonShowProgressCommand);
    }

    @Override
    public void buttonsHideProgress() {
        ButtonsHideProgressCommand buttonsHideProgressCommand = new ButtonsHideProgressCommand();
        viewCommands.beforeApply(buttonsHideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.buttonsHideProgress();
        }

        viewCommands.afterApply(buttonsHideProgressCommand);
    }

    @Override
    public void setCurrentFilterType(String type) {
        // Only the latest filter type string is kept for replay; an earlier type set before it is
        // not delivered to a new view.
        SetCurrentFilterTypeCommand setCurrentFilterTypeCommand = new SetCurrentFilterTypeCommand(type);
        viewCommands.beforeApply(setCurrentFilterTypeCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.setCurrentFilterType(type);
        }

        viewCommands.afterApply(setCurrentFilterTypeCommand);
    }

    @Override
    public void fillFilterType(ArrayList<ItemTypeButton> filterTypeButtons) {
        // The filter type buttons list is stored by reference and replaced as a whole on the next
        // call, independently of the current type set above.
        FillFilterTypeCommand fillFilterTypeCommand = new FillFilterTypeCommand(filterTypeButtons);
        viewCommands.beforeApply(fillFilterTypeCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.fillFilterType(filterTypeButtons);
        }

        viewCommands.afterApply(fillFilterTypeCommand);
    }

    @Override
    public void setSorts(ArrayList<ModalFilterItem> sorts) {
        // Sort options are kept as one latest list; replay does not merge lists from earlier
        // calls.
        SetSortsCommand setSortsCommand = new SetSortsCommand(sorts);
        viewCommands.beforeApply(setSortsCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.setSorts(sorts);
        }

        viewCommands.afterApply(setSortsCommand);
    }

    @Override
    public void setTitleForSaving(String titleForSaving) {
        // The title for saving and the favourite id below use separate tags, so each keeps its own
        // latest value, and a null argument is stored and replayed unchanged.
        SetTitleForSavingCommand setTitleForSavingCommand = new SetTitleForSavingCommand(titleForSaving);
        viewCommands.beforeApply(setTitleForSavingCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.setTitleForSaving(titleForSaving);
        }

        viewCommands.afterApply(setTitleForSavingCommand);
    }

    @Override
    public void setFilterFavoriteId(String filterFavoriteId) {
        SetFilterFavoriteIdCommand setFilterFavoriteIdCommand = new SetFilterFavoriteIdCommand(filterFavoriteId);
        viewCommands.beforeApply(setFilterFavoriteIdCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.setFilterFavoriteId(filterFavoriteId);
        }

        viewCommands.afterApply(setFilterFavoriteIdCommand);
    }

    @Override
    public void resetFilterVisibility(boolean isVisible) {
        // resetFilterVisibility(true) followed by resetFilterVisibility(false) leaves a single
        // command with false for the next view.
        ResetFilterVisibilityCommand resetFilterVisibilityCommand = new ResetFilterVisibilityCommand(isVisible);
        viewCommands.beforeApply(resetFilterVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.resetFilterVisibility(isVisible);
        }

        viewCommands.afterApply(resetFilterVisibilityCommand);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // Unlike setErrorMessage further down, the error dialog command replaces any previous one,
        // so a view attaching after several failures receives only the last title and message.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showFilterProgressBar(boolean isVisible) {
        // The filter progress bar keeps one latest boolean, separate from the button progress
        // commands, so the two states replay independently.
        ShowFilterProgressBarCommand showFilterProgressBarCommand = new ShowFilterProgressBarCommand(isVisible);
        viewCommands.beforeApply(showFilterProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.showFilterProgressBar(isVisible);
        }

        viewCommands.afterApply(showFilterProgressBarCommand);
    }

    @Override
    public void hideTabs() {
        // hideTabs takes no argument, so repeated calls collapse into one queued command and
        // replay calls it once.
        HideTabsCommand hideTabsCommand = new HideTabsCommand();
        viewCommands.beforeApply(hideTabsCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.hideTabs();
        }

        viewCommands.afterApply(hideTabsCommand);
    }

    @Override
    public void showDetailsSelectFilter(SelectFilterModel filter) {
        // Only the most recently requested select-filter model is replayed; earlier requests are
        // dropped from the queue.
        ShowDetailsSelectFilterCommand showDetailsSelectFilterCommand = new ShowDetailsSelectFilterCommand(filter);
        viewCommands.beforeApply(showDetailsSelectFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.showDetailsSelectFilter(filter);
        }

        viewCommands.afterApply(showDetailsSelectFilterCommand);
    }

    @Override
    public void setQuery(String query) {
        // The query is kept as its latest string; an empty or null query is stored and replayed
        // like any other value.
        SetQueryCommand setQueryCommand = new SetQueryCommand(query);
        viewCommands.beforeApply(setQueryCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.setQuery(query);
        }

        viewCommands.afterApply(setQueryCommand);
    }

    @Override
    public void setUpdateFilter(PublishSubject<Integer> updateFilter) {
        // The same PublishSubject instance is stored and passed to each newly attached view.
        // Because a PublishSubject emits only items sent after subscription, values emitted while
        // no view was subscribed are not delivered by replaying this command.
        SetUpdateFilterCommand setUpdateFilterCommand = new SetUpdateFilterCommand(updateFilter);
        viewCommands.beforeApply(setUpdateFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.setUpdateFilter(updateFilter);
        }

        viewCommands.afterApply(setUpdateFilterCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Error messages use AddToEndStrategy, so each call adds an entry: after two failures a
        // new view receives both title and message pairs, in call order.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError also accumulate: showProgress then showContent
        // replays as both calls, ending with showContent.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PZFiltersView mvpView : views) {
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

        for (PZFiltersView mvpView : views) {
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

        for (PZFiltersView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Replayable form of setFilterForm, holding the form list reference for apply.
     */
    public class SetFilterFormCommand extends ViewCommand<PZFiltersView> {
        public final ArrayList<DynamicResultFormItem<Object>> form;

        SetFilterFormCommand(ArrayList<DynamicResultFormItem<Object>> form) {
            // The tag, here the method name, is what AddToEndSingleStrategy matches to find and
            // drop the previous command of the same kind; two commands sharing a tag would replace
            // each other.
            super("setFilterForm", AddToEndSingleStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            // Replay uses apply, and it calls the same view method as the live path above with the
            // stored arguments, so attached and reattached views see the same call.
            mvpView.setFilterForm(form);
        }
    }

    public class FillFiltersCommand extends ViewCommand<PZFiltersView> {
        public final ArrayList<FilterSection> filterForms;

        FillFiltersCommand(ArrayList<FilterSection> filterForms) {
            super("fillFilters", AddToEndSingleStrategy.class);
            this.filterForms = filterForms;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.fillFilters(filterForms);
        }
    }

    /**
     * Keeps both button arguments in one command, so replay restores the title and the active flag
     * from the same call.
     */
    public class FillButtonCommand extends ViewCommand<PZFiltersView> {
        public final String resultsCountTitle;
        public final boolean buttonIsActive;

        FillButtonCommand(String resultsCountTitle, boolean buttonIsActive) {
            super("fillButton", AddToEndSingleStrategy.class);
            this.resultsCountTitle = resultsCountTitle;
            this.buttonIsActive = buttonIsActive;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.fillButton(resultsCountTitle, buttonIsActive);
        }
    }

    /**
     * Its tag differs from ButtonsHideProgressCommand, so the two are queued side by side rather
     * than replacing each other.
     */
    public class ButtonShowProgressCommand extends ViewCommand<PZFiltersView> {
        ButtonShowProgressCommand() {
            super("buttonShowProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.buttonShowProgress();
        }
    }

    public class ButtonsHideProgressCommand extends ViewCommand<PZFiltersView> {
        ButtonsHideProgressCommand() {
            super("buttonsHideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.buttonsHideProgress();
        }
    }

    public class SetCurrentFilterTypeCommand extends ViewCommand<PZFiltersView> {
        public final String type;

        SetCurrentFilterTypeCommand(String type) {
            super("setCurrentFilterType", AddToEndSingleStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.setCurrentFilterType(type);
        }
    }

    public class FillFilterTypeCommand extends ViewCommand<PZFiltersView> {
        public final ArrayList<ItemTypeButton> filterTypeButtons;

        FillFilterTypeCommand(ArrayList<ItemTypeButton> filterTypeButtons) {
            super("fillFilterType", AddToEndSingleStrategy.class);
            this.filterTypeButtons = filterTypeButtons;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.fillFilterType(filterTypeButtons);
        }
    }

    public class SetSortsCommand extends ViewCommand<PZFiltersView> {
        public final ArrayList<ModalFilterItem> sorts;

        SetSortsCommand(ArrayList<ModalFilterItem> sorts) {
            super("setSorts", AddToEndSingleStrategy.class);
            this.sorts = sorts;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.setSorts(sorts);
        }
    }

    public class SetTitleForSavingCommand extends ViewCommand<PZFiltersView> {
        public final String titleForSaving;

        SetTitleForSavingCommand(String titleForSaving) {
            super("setTitleForSaving", AddToEndSingleStrategy.class);
            this.titleForSaving = titleForSaving;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.setTitleForSaving(titleForSaving);
        }
    }

    public class SetFilterFavoriteIdCommand extends ViewCommand<PZFiltersView> {
        public final String filterFavoriteId;

        SetFilterFavoriteIdCommand(String filterFavoriteId) {
            super("setFilterFavoriteId", AddToEndSingleStrategy.class);
            this.filterFavoriteId = filterFavoriteId;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.setFilterFavoriteId(filterFavoriteId);
        }
    }

    public class ResetFilterVisibilityCommand extends ViewCommand<PZFiltersView> {
        public final boolean isVisible;

        ResetFilterVisibilityCommand(boolean isVisible) {
            super("resetFilterVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.resetFilterVisibility(isVisible);
        }
    }

    /**
     * Has the same fields as SetErrorMessageCommand but a different strategy, so only the latest
     * dialog is kept.
     */
    public class ShowErrorDialogCommand extends ViewCommand<PZFiltersView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            super("showErrorDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class ShowFilterProgressBarCommand extends ViewCommand<PZFiltersView> {
        public final boolean isVisible;

        ShowFilterProgressBarCommand(boolean isVisible) {
            super("showFilterProgressBar", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.showFilterProgressBar(isVisible);
        }
    }

    public class HideTabsCommand extends ViewCommand<PZFiltersView> {
        HideTabsCommand() {
            super("hideTabs", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.hideTabs();
        }
    }

    public class ShowDetailsSelectFilterCommand extends ViewCommand<PZFiltersView> {
        public final SelectFilterModel filter;

        ShowDetailsSelectFilterCommand(SelectFilterModel filter) {
            super("showDetailsSelectFilter", AddToEndSingleStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.showDetailsSelectFilter(filter);
        }
    }

    public class SetQueryCommand extends ViewCommand<PZFiltersView> {
        public final String query;

        SetQueryCommand(String query) {
            super("setQuery", AddToEndSingleStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.setQuery(query);
        }
    }

    /**
     * Holds the subject reference for replay; the command itself neither subscribes to it nor
     * emits on it.
     */
    public class SetUpdateFilterCommand extends ViewCommand<PZFiltersView> {
        public final PublishSubject<Integer> updateFilter;

        SetUpdateFilterCommand(PublishSubject<Integer> updateFilter) {
            super("setUpdateFilter", AddToEndSingleStrategy.class);
            this.updateFilter = updateFilter;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.setUpdateFilter(updateFilter);
        }
    }

    /**
     * AddToEndStrategy here, unlike the filter commands above, so no earlier error message is
     * removed from the queue.
     */
    public class SetErrorMessageCommand extends ViewCommand<PZFiltersView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * Base page commands without arguments; each call creates a new instance that is appended to
     * the queue.
     */
    public class ShowProgressCommand extends ViewCommand<PZFiltersView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<PZFiltersView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Last of the accumulating commands; like all commands here it is a non-static inner class
     * that holds a reference to this view state.
     */
    public class ShowErrorCommand extends ViewCommand<PZFiltersView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(PZFiltersView mvpView) {
            mvpView.showError();
        }
    }
}
