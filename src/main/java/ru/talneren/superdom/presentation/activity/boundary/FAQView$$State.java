/*
 * Queues each call the presenter makes on the FAQ screen as a command and forwards it to every
 * attached view, so a view attached later is brought up to date by replaying the queue. Each
 * method builds its command, hands it to the queue strategy through beforeApply, returns early
 * when no view is attached, calls each view, and then calls afterApply. All five commands use the
 * append strategy, so none is ever dropped from the queue.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.item.FaqItem;

public class FAQView$$State extends MvpViewState<FAQView> implements FAQView {

	@Override
	public void initList(ArrayList<FaqItem> items) {
		InitListCommand initListCommand = new InitListCommand(items);
		viewCommands.beforeApply(initListCommand);

		if (hasNotView()) return;

		for (FAQView view : views) {
			view.initList(items);
		}

		viewCommands.afterApply(initListCommand);
	}

	@Override
	public void setErrorText(String text) {
		SetErrorTextCommand setErrorTextCommand = new SetErrorTextCommand(text);
		viewCommands.beforeApply(setErrorTextCommand);

		if (hasNotView()) return;

		for (FAQView view : views) {
			view.setErrorText(text);
		}

		viewCommands.afterApply(setErrorTextCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) return;

		for (FAQView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showContent() {
		ShowContentCommand showContentCommand = new ShowContentCommand();
		viewCommands.beforeApply(showContentCommand);

		if (hasNotView()) return;

		for (FAQView view : views) {
			view.showContent();
		}

		viewCommands.afterApply(showContentCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) return;

		for (FAQView view : views) {
			view.showError();
		}

		viewCommands.afterApply(showErrorCommand);
	}

	/**
	 * Stores the list reference it is given, so changes made to that same list after the call are
	 * what a replay hands to the view.
	 */
	public class InitListCommand extends ViewCommand<FAQView> {
		public final ArrayList<FaqItem> items;

		InitListCommand(ArrayList<FaqItem> items) {
			super("initList", AddToEndStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(FAQView mvpView) {
			mvpView.initList(items);
		}
	}

	/**
	 * Error text is appended rather than replaced, so two calls with different text leave both
	 * queued, and on replay the view receives them in order, the second one last.
	 */
	public class SetErrorTextCommand extends ViewCommand<FAQView> {
		public final String text;

		SetErrorTextCommand(String text) {
			super("setErrorText", AddToEndStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(FAQView mvpView) {
			mvpView.setErrorText(text);
		}
	}

	public class ShowProgressCommand extends ViewCommand<FAQView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(FAQView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowContentCommand extends ViewCommand<FAQView> {
		ShowContentCommand() {
			super("showContent", AddToEndStrategy.class);
		}

		@Override
		public void apply(FAQView mvpView) {
			mvpView.showContent();
		}
	}

	public class ShowErrorCommand extends ViewCommand<FAQView> {
		ShowErrorCommand() {
			super("showError", AddToEndStrategy.class);
		}

		@Override
		public void apply(FAQView mvpView) {
			mvpView.showError();
		}
	}
}
