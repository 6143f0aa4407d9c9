/*
 * Records calls made to ServiceSearchView so a presenter can drive the search screen whether or
 * not a view is attached, and replays them to a view that attaches later. Each method turns its
 * call into a command, lets the command's strategy place it in the queue, forwards the call to
 * every attached view and then runs the strategy's after-step. The adapter, clear button and the
 * two empty-state messages keep only their newest call. Opening a service's details is delivered
 * once, and progress, content and error are appended every time.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.presentation.adapter.SearchAdapter;

/**
 * View state for ServiceSearchView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ServiceSearchView$$State extends MvpViewState<ServiceSearchView> implements ServiceSearchView {

    /**
     * The adapter is queued by reference and replaces any earlier initRecycler command, so a view
     * attaching later is bound to the newest adapter instance.
     */
    @Override
    public void initRecycler(SearchAdapter adapter) {
        InitRecyclerCommand initRecyclerCommand = new InitRecyclerCommand(adapter);
        viewCommands.beforeApply(initRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceSearchView mvpView : views) {
            mvpView.initRecycler(adapter);
        }

        viewCommands.afterApply(initRecyclerCommand);
    }

    /**
     * Only the last visibility value stays queued.
     */
    @Override
    public void setClearButtonVisibility(int visibility) {
        SetClearButtonVisibilityCommand setClearButtonVisibilityCommand = new SetClearButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setClearButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceSearchView mvpView : views) {
            mvpView.setClearButtonVisibility(visibility);
        }

        viewCommands.afterApply(setClearButtonVisibilityCommand);
    }

    /**
     * showNoItems and showNoResults are separate command classes, so each keeps its own latest
     * call and queuing one does not remove the other. A view attaching after both replays both, in
     * the order of their latest calls.
     */
    @Override
    public void showNoItems() {
        ShowNoItemsCommand showNoItemsCommand = new ShowNoItemsCommand();
        viewCommands.beforeApply(showNoItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceSearchView mvpView : views) {
            mvpView.showNoItems();
        }

        viewCommands.afterApply(showNoItemsCommand);
    }

    @Override
    public void showNoResults() {
        ShowNoResultsCommand showNoResultsCommand = new ShowNoResultsCommand();
        viewCommands.beforeApply(showNoResultsCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceSearchView mvpView : views) {
            mvpView.showNoResults();
        }

        viewCommands.afterApply(showNoResultsCommand);
    }

    /**
     * If no view is attached, the id waits in the queue and the next view to attach opens that
     * service once. Otherwise afterApply drops the command right after the attached views have run
     * it.
     */
    @Override
    public void goDetailService(int id) {
        GoDetailServiceCommand goDetailServiceCommand = new GoDetailServiceCommand(id);
        viewCommands.beforeApply(goDetailServiceCommand);

        // Leaving before afterApply is what keeps a one-shot command queued for the next attach.
        if (hasNotView()) {
            return;
        }

        for (ServiceSearchView mvpView : views) {
            mvpView.goDetailService(id);
        }

        viewCommands.afterApply(goDetailServiceCommand);
    }

    /**
     * Each progress, content or error call appends a command that stays queued, so a new view
     * replays the full sequence; for example, progress then content ends on content.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceSearchView mvpView : views) {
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

        for (ServiceSearchView mvpView : views) {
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

        for (ServiceSearchView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Commands fix their tag and strategy in the constructor and store arguments in final fields;
     * apply repeats the call on whichever view it is replayed onto.
     */
    public class InitRecyclerCommand extends ViewCommand<ServiceSearchView> {
        public final SearchAdapter adapter;

        InitRecyclerCommand(SearchAdapter adapter) {
            super("initRecycler", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.initRecycler(adapter);
        }
    }

    public class SetClearButtonVisibilityCommand extends ViewCommand<ServiceSearchView> {
        public final int visibility;

        SetClearButtonVisibilityCommand(int visibility) {
            super("setClearButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.setClearButtonVisibility(visibility);
        }
    }

    /**
     * Carries no data; its class alone is what the replace-last strategy matches on.
     */
    public class ShowNoItemsCommand extends ViewCommand<ServiceSearchView> {
        ShowNoItemsCommand() {
            super("showNoItems", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.showNoItems();
        }
    }

    public class ShowNoResultsCommand extends ViewCommand<ServiceSearchView> {
        ShowNoResultsCommand() {
            super("showNoResults", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.showNoResults();
        }
    }

    /**
     * One-shot strategy: the command is removed from the queue after a view has run it.
     */
    public class GoDetailServiceCommand extends ViewCommand<ServiceSearchView> {
        public final int id;

        GoDetailServiceCommand(int id) {
            super("goDetailService", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.goDetailService(id);
        }
    }

    /**
     * Append-to-end, so instances pile up in call order.
     */
    public class ShowProgressCommand extends ViewCommand<ServiceSearchView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<ServiceSearchView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ServiceSearchView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServiceSearchView mvpView) {
            mvpView.showError();
        }
    }
}
