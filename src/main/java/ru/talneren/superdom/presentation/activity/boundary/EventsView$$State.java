/*
 * Records each call the presenter makes on the events screen as a command, forwards it to every
 * attached view, and keeps it queued so views attached later get the same calls. Every method
 * builds its command, lets the queue's strategy place it through beforeApply, returns if no view
 * is attached, calls each view, then lets the strategy act again through afterApply. A newly
 * attached view is brought up to date by having each queued command's apply run on it.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.presentation.adapter.EventsAdapter;

public class EventsView$$State extends MvpViewState<EventsView> implements EventsView {

	/**
	 * The adapter reference is stored in the command, so a view attached later is handed the same
	 * adapter object the presenter passed, not a new one.
	 */
	@Override
	public void initRecyclerView(EventsAdapter adapter) {
		InitRecyclerViewCommand initRecyclerViewCommand = new InitRecyclerViewCommand(adapter);
		viewCommands.beforeApply(initRecyclerViewCommand);

		// With no view attached the method returns before afterApply, but beforeApply has already
		// queued the command, so the call is not lost and is applied when a view attaches.
		if (hasNotView()) return;

		for (EventsView view : views) {
			view.initRecyclerView(adapter);
		}

		viewCommands.afterApply(initRecyclerViewCommand);
	}

	@Override
	public void openDetails(String targetId, String entityName, String title) {
		OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(targetId, entityName, title);
		// Runs once and leaves the queue, so re-attaching a view does not open the details screen again.
		viewCommands.beforeApply(openDetailsCommand);

		// If no view is attached, the navigation stays queued and fires once on the next attach,
		// after which the strategy's afterApply removes it.
		if (hasNotView()) return;

		for (EventsView view : views) {
			view.openDetails(targetId, entityName, title);
		}

		viewCommands.afterApply(openDetailsCommand);
	}

	/**
	 * Nothing is dropped, so each show and hide pair adds two commands: ten pages loaded while the
	 * screen lives leave twenty pagination commands, which a re-attached view replays in order,
	 * ending hidden.
	 */
	@Override
	public void showPaginationProgress() {
		ShowPaginationProgressCommand showPaginationProgressCommand = new ShowPaginationProgressCommand();
		viewCommands.beforeApply(showPaginationProgressCommand);

		if (hasNotView()) return;

		for (EventsView view : views) {
			view.showPaginationProgress();
		}

		viewCommands.afterApply(showPaginationProgressCommand);
	}

	@Override
	public void hidePaginationProgress() {
		HidePaginationProgressCommand hidePaginationProgressCommand = new HidePaginationProgressCommand();
		viewCommands.beforeApply(hidePaginationProgressCommand);

		if (hasNotView()) return;

		for (EventsView view : views) {
			view.hidePaginationProgress();
		}

		viewCommands.afterApply(hidePaginationProgressCommand);
	}

	@Override
	public void showPlaceholder(String emoji, String title, String description) {
		ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand(emoji, title, description);
		viewCommands.beforeApply(showPlaceholderCommand);

		if (hasNotView()) return;

		for (EventsView view : views) {
			view.showPlaceholder(emoji, title, description);
		}

		viewCommands.afterApply(showPlaceholderCommand);
	}

	/**
	 * Progress, content and error commands are also appended and never replaced, so a view
	 * attached after progress, content and error were called runs all three in that order and ends
	 * in the error state.
	 */
	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) return;

		for (EventsView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showContent() {
		ShowContentCommand showContentCommand = new ShowContentCommand();
		viewCommands.beforeApply(showContentCommand);

		if (hasNotView()) return;

		for (EventsView view : views) {
			view.showContent();
		}

		viewCommands.afterApply(showContentCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) return;

		for (EventsView view : views) {
			view.showError();
		}

		viewCommands.afterApply(showErrorCommand);
	}

	/**
	 * The tag passed to the constructor names the view method, and the strategy class given here
	 * matches the one EventsView declares; it alone decides how the command is queued.
	 */
	public class InitRecyclerViewCommand extends ViewCommand<EventsView> {
		public final EventsAdapter adapter;

		InitRecyclerViewCommand(EventsAdapter adapter) {
			super("initRecyclerView", AddToEndStrategy.class);
			this.adapter = adapter;
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.initRecyclerView(adapter);
		}
	}

	/**
	 * Holds the three navigation arguments so that a delivery deferred until a view attaches still
	 * opens the same target.
	 */
	public class OpenDetailsCommand extends ViewCommand<EventsView> {
		public final String targetId;
		public final String entityName;
		public final String title;

		OpenDetailsCommand(String targetId, String entityName, String title) {
			super("openDetails", OneExecutionStateStrategy.class);
			this.targetId = targetId;
			this.entityName = entityName;
			this.title = title;
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.openDetails(targetId, entityName, title);
		}
	}

	public class ShowPaginationProgressCommand extends ViewCommand<EventsView> {
		ShowPaginationProgressCommand() {
			super("showPaginationProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.showPaginationProgress();
		}
	}

	public class HidePaginationProgressCommand extends ViewCommand<EventsView> {
		HidePaginationProgressCommand() {
			super("hidePaginationProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.hidePaginationProgress();
		}
	}

	public class ShowPlaceholderCommand extends ViewCommand<EventsView> {
		public final String emoji;
		public final String title;
		public final String description;

		ShowPlaceholderCommand(String emoji, String title, String description) {
			super("showPlaceholder", AddToEndStrategy.class);
			this.emoji = emoji;
			this.title = title;
			this.description = description;
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.showPlaceholder(emoji, title, description);
		}
	}

	public class ShowProgressCommand extends ViewCommand<EventsView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowContentCommand extends ViewCommand<EventsView> {
		ShowContentCommand() {
			super("showContent", AddToEndStrategy.class);
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.showContent();
		}
	}

	public class ShowErrorCommand extends ViewCommand<EventsView> {
		ShowErrorCommand() {
			super("showError", AddToEndStrategy.class);
		}

		@Override
		public void apply(EventsView mvpView) {
			mvpView.showError();
		}
	}
}
