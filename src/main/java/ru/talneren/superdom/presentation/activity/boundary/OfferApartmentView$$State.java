/*
 * Records each OfferApartmentView call as a command and forwards it to every attached view, so
 * that a view which attaches later can be rebuilt by replaying the recorded queue. Each public
 * method builds a command holding its arguments and passes it to viewCommands.beforeApply. It then
 * returns if no view is attached; otherwise it calls the same method on every view and finishes
 * with afterApply. Every command here is registered with AddToEndStrategy, matching the annotation
 * on OfferApartmentView, so calls pile up in call order and none replaces an earlier one.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.data.OfferTypeItem;

/**
 * View state for OfferApartmentView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class OfferApartmentView$$State extends MvpViewState<OfferApartmentView> implements OfferApartmentView {

    @Override
    public void addViewToSuggestionContainer(OfferTypeItem item, int itemsSize) {
        // The command keeps the item reference as passed, not a copy, so replay hands the view the
        // same OfferTypeItem object together with the itemsSize given here.
        AddViewToSuggestionContainerCommand addViewToSuggestionContainerCommand = new AddViewToSuggestionContainerCommand(item, itemsSize);
        // Recording comes before the view check so the call is kept even when no view is attached.
        // Under AddToEndStrategy the command is appended: three tile calls made while detached
        // leave three commands, which a new view receives in the same order.
        viewCommands.beforeApply(addViewToSuggestionContainerCommand);

        // With no view there is nobody to call and afterApply is skipped; the queued command is
        // what the next attaching view will get.
        if (hasNotView()) {
            return;
        }

        // More than one view may be attached, and each one receives the live call; the queue is
        // not replayed to views that are already attached.
        for (OfferApartmentView mvpView : views) {
            mvpView.addViewToSuggestionContainer(item, itemsSize);
        }

        // afterApply is reached only after the views were actually called. With AddToEndStrategy
        // the command stays in the queue for views that attach later.
        viewCommands.afterApply(addViewToSuggestionContainerCommand);
    }

    @Override
    public void setSuggestionContainerWeight(int weight) {
        // Each weight call adds another command rather than replacing the previous one, so replay
        // applies every weight set so far, in call order.
        SetSuggestionContainerWeightCommand setSuggestionContainerWeightCommand = new SetSuggestionContainerWeightCommand(weight);
        viewCommands.beforeApply(setSuggestionContainerWeightCommand);

        if (hasNotView()) {
            return;
        }

        for (OfferApartmentView mvpView : views) {
            mvpView.setSuggestionContainerWeight(weight);
        }

        viewCommands.afterApply(setSuggestionContainerWeightCommand);
    }

    @Override
    public void offerApartmentLoading() {
        // Loading, loaded and loading-error are separate commands that all stay queued. After
        // loading and then loaded, a new view is told loading first and loaded second, the same
        // order the caller used.
        OfferApartmentLoadingCommand offerApartmentLoadingCommand = new OfferApartmentLoadingCommand();
        viewCommands.beforeApply(offerApartmentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OfferApartmentView mvpView : views) {
            mvpView.offerApartmentLoading();
        }

        viewCommands.afterApply(offerApartmentLoadingCommand);
    }

    @Override
    public void offerApartmentLoaded() {
        OfferApartmentLoadedCommand offerApartmentLoadedCommand = new OfferApartmentLoadedCommand();
        viewCommands.beforeApply(offerApartmentLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (OfferApartmentView mvpView : views) {
            mvpView.offerApartmentLoaded();
        }

        viewCommands.afterApply(offerApartmentLoadedCommand);
    }

    @Override
    public void offerApartmentLoadingError() {
        OfferApartmentLoadingErrorCommand offerApartmentLoadingErrorCommand = new OfferApartmentLoadingErrorCommand();
        viewCommands.beforeApply(offerApartmentLoadingErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (OfferApartmentView mvpView : views) {
            mvpView.offerApartmentLoadingError();
        }

        viewCommands.afterApply(offerApartmentLoadingErrorCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Title and message are stored in the command so the same error text can be given again to
        // a view that attaches later; repeated calls each add their own entry.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (OfferApartmentView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError are queued the same way: showProgress followed
        // by showContent replays as both calls, in that order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (OfferApartmentView mvpView : views) {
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

        for (OfferApartmentView mvpView : views) {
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

        for (OfferApartmentView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Replayable form of addViewToSuggestionContainer: it holds the call's arguments and re-issues
     * the call in apply.
     */
    public class AddViewToSuggestionContainerCommand extends ViewCommand<OfferApartmentView> {
        public final OfferTypeItem item;
        public final int itemsSize;

        AddViewToSuggestionContainerCommand(OfferTypeItem item, int itemsSize) {
            // The tag is the method name, and the strategy class tells the queue how to treat this
            // command; AddToEndStrategy only appends it.
            super("addViewToSuggestionContainer", AddToEndStrategy.class);
            this.item = item;
            this.itemsSize = itemsSize;
        }

        /**
         * Replay uses apply for a newly attached view. It calls the same view method with the
         * stored arguments as the live path does, so a reattached screen gets the same calls as
         * one that saw them live.
         */
        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.addViewToSuggestionContainer(item, itemsSize);
        }
    }

    /**
     * Holds the weight of one setSuggestionContainerWeight call for replay.
     */
    public class SetSuggestionContainerWeightCommand extends ViewCommand<OfferApartmentView> {
        public final int weight;

        SetSuggestionContainerWeightCommand(int weight) {
            super("setSuggestionContainerWeight", AddToEndStrategy.class);
            this.weight = weight;
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.setSuggestionContainerWeight(weight);
        }
    }

    /**
     * Commands without arguments carry only their tag and strategy, yet each call still creates a
     * new instance and a new queue entry.
     */
    public class OfferApartmentLoadingCommand extends ViewCommand<OfferApartmentView> {
        OfferApartmentLoadingCommand() {
            super("offerApartmentLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.offerApartmentLoading();
        }
    }

    public class OfferApartmentLoadedCommand extends ViewCommand<OfferApartmentView> {
        OfferApartmentLoadedCommand() {
            super("offerApartmentLoaded", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.offerApartmentLoaded();
        }
    }

    public class OfferApartmentLoadingErrorCommand extends ViewCommand<OfferApartmentView> {
        OfferApartmentLoadingErrorCommand() {
            super("offerApartmentLoadingError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.offerApartmentLoadingError();
        }
    }

    /**
     * Keeps the title and message of one setErrorMessage call together, so replay restores both
     * from the same call.
     */
    public class SetErrorMessageCommand extends ViewCommand<OfferApartmentView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<OfferApartmentView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<OfferApartmentView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Like every command here it is a non-static inner class, so each instance holds a reference
     * to this view state.
     */
    public class ShowErrorCommand extends ViewCommand<OfferApartmentView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferApartmentView mvpView) {
            mvpView.showError();
        }
    }
}
