/*
 * Turns every MortgageAllOffersView call into a command object and updates the viewCommands queue
 * according to the command's strategy. It then forwards the call straight to each attached view.
 * Every public method follows the same steps: build the command, let beforeApply update the queue,
 * stop if no view is attached, otherwise call each view and then run afterApply. Navigation and
 * one-off results use OneExecutionStateStrategy, screen content uses AddToEndSingleStrategy, and
 * the progress, content and error states use AddToEndStrategy. A view that attaches later receives
 * the queued commands through their apply methods, in queue order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel;

/**
 * View state for MortgageAllOffersView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class MortgageAllOffersView$$State extends MvpViewState<MortgageAllOffersView> implements MortgageAllOffersView {

    @Override
    public void showOffers(List<MortgageOfferItem> offers) {
        // Under AddToEndSingleStrategy, beforeApply drops any earlier ShowOffersCommand before
        // appending this one. For example, if showOffers runs twice while no view is attached, a
        // view that attaches later receives only the second list.
        ShowOffersCommand showOffersCommand = new ShowOffersCommand(offers);
        // The call must be recorded before the view check, so that a call made while no view is
        // attached is still replayed once one attaches.
        viewCommands.beforeApply(showOffersCommand);

        // With no view attached, the command stays queued for replay, and afterApply is not
        // reached.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly here rather than through the command's apply.
        for (MortgageAllOffersView mvpView : views) {
            mvpView.showOffers(offers);
        }

        // For this strategy, afterApply leaves the command in the queue, so a recreated view shows
        // the same offers again.
        viewCommands.afterApply(showOffersCommand);
    }

    @Override
    public void actionButtonLoading() {
        // Loading, show and hide for the action button are three separate command classes, so each
        // keeps its own latest entry, and replay order follows when each was last called.
        ActionButtonLoadingCommand actionButtonLoadingCommand = new ActionButtonLoadingCommand();
        viewCommands.beforeApply(actionButtonLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.actionButtonLoading();
        }

        viewCommands.afterApply(actionButtonLoadingCommand);
    }

    @Override
    public void showActionButton(MortgageCalculatorActionButtonModel button) {
        // Example trace of the queue: show gives [show]; hide gives [show, hide]; a second show
        // removes the first and appends, giving [hide, show]. Replay therefore hides the button
        // and then shows it again.
        ShowActionButtonCommand showActionButtonCommand = new ShowActionButtonCommand(button);
        viewCommands.beforeApply(showActionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.showActionButton(button);
        }

        viewCommands.afterApply(showActionButtonCommand);
    }

    @Override
    public void hideActionButton() {
        HideActionButtonCommand hideActionButtonCommand = new HideActionButtonCommand();
        viewCommands.beforeApply(hideActionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.hideActionButton();
        }

        viewCommands.afterApply(hideActionButtonCommand);
    }

    @Override
    public void showDetailsOffer(MortgageOfferItem offer) {
        // Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes
        // it after delivery. If no view is attached, the command waits and is delivered once, on
        // the next attach.
        ShowDetailsOfferCommand showDetailsOfferCommand = new ShowDetailsOfferCommand(offer);
        viewCommands.beforeApply(showDetailsOfferCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.showDetailsOffer(offer);
        }

        // Removing the command here means a view recreated later does not reopen the offer
        // details.
        viewCommands.afterApply(showDetailsOfferCommand);
    }

    @Override
    public void showMortgageRequestSuccess(PostMessage postMessage) {
        ShowMortgageRequestSuccessCommand showMortgageRequestSuccessCommand = new ShowMortgageRequestSuccessCommand(postMessage);
        viewCommands.beforeApply(showMortgageRequestSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.showMortgageRequestSuccess(postMessage);
        }

        viewCommands.afterApply(showMortgageRequestSuccessCommand);
    }

    @Override
    public void showMortgageWebView(String url) {
        // Like the other OneExecution calls, the URL is delivered once; a rotation after delivery
        // does not reopen the web view.
        ShowMortgageWebViewCommand showMortgageWebViewCommand = new ShowMortgageWebViewCommand(url);
        viewCommands.beforeApply(showMortgageWebViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.showMortgageWebView(url);
        }

        viewCommands.afterApply(showMortgageWebViewCommand);
    }

    @Override
    public void openBooking(String action) {
        OpenBookingCommand openBookingCommand = new OpenBookingCommand(action);
        viewCommands.beforeApply(openBookingCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.openBooking(action);
        }

        viewCommands.afterApply(openBookingCommand);
    }

    @Override
    public void goWebView(String action) {
        GoWebViewCommand goWebViewCommand = new GoWebViewCommand(action);
        viewCommands.beforeApply(goWebViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.goWebView(action);
        }

        viewCommands.afterApply(goWebViewCommand);
    }

    @Override
    public void goToRoomSearch() {
        // Commands without arguments still go through the queue, so a navigation requested while
        // no view is attached still takes place once one attaches.
        GoToRoomSearchCommand goToRoomSearchCommand = new GoToRoomSearchCommand();
        viewCommands.beforeApply(goToRoomSearchCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.goToRoomSearch();
        }

        viewCommands.afterApply(goToRoomSearchCommand);
    }

    @Override
    public void showNavigationDialog() {
        ShowNavigationDialogCommand showNavigationDialogCommand = new ShowNavigationDialogCommand();
        viewCommands.beforeApply(showNavigationDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.showNavigationDialog();
        }

        viewCommands.afterApply(showNavigationDialogCommand);
    }

    @Override
    public void backAndPay(String action) {
        // The action string is passed unchanged to every attached view and is kept in the command
        // for delivery on attach.
        BackAndPayCommand backAndPayCommand = new BackAndPayCommand(action);
        viewCommands.beforeApply(backAndPayCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.backAndPay(action);
        }

        viewCommands.afterApply(backAndPayCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // AddToEndStrategy appends each call and replaces none, so every error message recorded is
        // replayed, oldest first.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // Progress, content and error states are each appended, so replay runs the whole sequence
        // and the last call decides what the screen ends on. For example, the calls progress,
        // content, progress, error replay as four calls ending with the error state.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageAllOffersView mvpView : views) {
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

        for (MortgageAllOffersView mvpView : views) {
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

        for (MortgageAllOffersView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Each command is an inner class that keeps its arguments in final fields, so apply can repeat
     * the exact call later.
     */
    public class ShowOffersCommand extends ViewCommand<MortgageAllOffersView> {
        public final List<MortgageOfferItem> offers;

        ShowOffersCommand(List<MortgageOfferItem> offers) {
            // The name and strategy class given here are what the queue uses when deciding whether
            // to keep, replace or remove this command.
            super("showOffers", AddToEndSingleStrategy.class);
            this.offers = offers;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showOffers(offers);
        }
    }

    public class ActionButtonLoadingCommand extends ViewCommand<MortgageAllOffersView> {
        ActionButtonLoadingCommand() {
            super("actionButtonLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.actionButtonLoading();
        }
    }

    public class ShowActionButtonCommand extends ViewCommand<MortgageAllOffersView> {
        public final MortgageCalculatorActionButtonModel button;

        ShowActionButtonCommand(MortgageCalculatorActionButtonModel button) {
            super("showActionButton", AddToEndSingleStrategy.class);
            this.button = button;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showActionButton(button);
        }
    }

    public class HideActionButtonCommand extends ViewCommand<MortgageAllOffersView> {
        HideActionButtonCommand() {
            super("hideActionButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.hideActionButton();
        }
    }

    public class ShowDetailsOfferCommand extends ViewCommand<MortgageAllOffersView> {
        public final MortgageOfferItem offer;

        ShowDetailsOfferCommand(MortgageOfferItem offer) {
            // Offer details are a one-shot command, unlike the offer list, which is kept for
            // replay.
            super("showDetailsOffer", OneExecutionStateStrategy.class);
            this.offer = offer;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showDetailsOffer(offer);
        }
    }

    public class ShowMortgageRequestSuccessCommand extends ViewCommand<MortgageAllOffersView> {
        public final PostMessage postMessage;

        ShowMortgageRequestSuccessCommand(PostMessage postMessage) {
            // The success message is shown once; it is not shown again when the view is recreated
            // after delivery.
            super("showMortgageRequestSuccess", OneExecutionStateStrategy.class);
            this.postMessage = postMessage;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showMortgageRequestSuccess(postMessage);
        }
    }

    public class ShowMortgageWebViewCommand extends ViewCommand<MortgageAllOffersView> {
        public final String url;

        ShowMortgageWebViewCommand(String url) {
            super("showMortgageWebView", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showMortgageWebView(url);
        }
    }

    public class OpenBookingCommand extends ViewCommand<MortgageAllOffersView> {
        public final String action;

        OpenBookingCommand(String action) {
            // Booking, web view, room search, navigation dialog and back-and-pay all share this
            // one-shot strategy.
            super("openBooking", OneExecutionStateStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.openBooking(action);
        }
    }

    public class GoWebViewCommand extends ViewCommand<MortgageAllOffersView> {
        public final String action;

        GoWebViewCommand(String action) {
            super("goWebView", OneExecutionStateStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.goWebView(action);
        }
    }

    public class GoToRoomSearchCommand extends ViewCommand<MortgageAllOffersView> {
        GoToRoomSearchCommand() {
            super("goToRoomSearch", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.goToRoomSearch();
        }
    }

    public class ShowNavigationDialogCommand extends ViewCommand<MortgageAllOffersView> {
        ShowNavigationDialogCommand() {
            super("showNavigationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showNavigationDialog();
        }
    }

    public class BackAndPayCommand extends ViewCommand<MortgageAllOffersView> {
        public final String action;

        BackAndPayCommand(String action) {
            super("backAndPay", OneExecutionStateStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.backAndPay(action);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<MortgageAllOffersView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Errors use AddToEndStrategy, so repeated calls with the same title and message are
            // all kept and replayed.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MortgageAllOffersView> {
        ShowProgressCommand() {
            // Appended rather than replaced, so this command sits in the queue beside every
            // showContent and showError call made around it.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<MortgageAllOffersView> {
        ShowContentCommand() {
            // Replayed in order with the progress and error commands; the final state comes from
            // whichever of them was called last.
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MortgageAllOffersView> {
        ShowErrorCommand() {
            // Appended to the same queue as progress and content, so an error followed by
            // showContent ends on content when replayed.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageAllOffersView mvpView) {
            mvpView.showError();
        }
    }
}
