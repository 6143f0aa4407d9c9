/*
 * Records each AutoPaymentView call a presenter makes as a command object and forwards it to every
 * attached view, so a view that attaches later can be brought to the same screen state by
 * replaying the queue. Each interface method follows the same order: build the command from its
 * arguments, pass it to viewCommands.beforeApply so its strategy can queue it, return if no view
 * is attached, otherwise call the same method on each attached view, then call afterApply so the
 * strategy can drop commands meant to run once. The nested command classes hold the recorded
 * arguments and repeat the call through apply when the queue is replayed.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.item.AutoPaymentEmailItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentLimitItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentPlacementItem;
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * The command queue and the collection of attached views both come from MvpViewState; every method
 * below shares them, and the class keeps no fields of its own.
 */
public class AutoPaymentView$$State extends MvpViewState<AutoPaymentView> implements AutoPaymentView {

    @Override
    public void initPlaces(ArrayList<AutoPaymentPlacementItem> placementItems) {
        // The command stores the list reference it is given, not a snapshot, so if the caller
        // later changes the same ArrayList, a replay on a newly attached view shows the changed
        // contents.
        InitPlacesCommand initPlacesCommand
                = new InitPlacesCommand(placementItems);
        // beforeApply must run before the attached-view check because it is what queues the
        // command; a call made while no view is attached is therefore still replayed once a view
        // attaches.
        viewCommands.beforeApply(initPlacesCommand);

        // With no view attached the method returns here and skips afterApply; for add-to-end
        // commands that changes nothing, but a one-execution command stays queued until the next
        // attach.
        if (hasNotView()) {
            return;
        }

        // More than one view can be attached at once, and each receives the same arguments in
        // turn.
        for (AutoPaymentView view : views) {
            view.initPlaces(placementItems);
        }

        // afterApply runs once, after every attached view got the call, so the strategy changes
        // the queue once per call rather than once per view.
        viewCommands.afterApply(initPlacesCommand);
    }

    @Override
    public void setErrorText(String message) {
        // Every call appends a new command: after setErrorText("a") and then setErrorText("b") the
        // queue holds both, and a replay sets "a" and then "b", leaving "b" as the last text
        // applied.
        SetErrorTextCommand setErrorTextCommand
                = new SetErrorTextCommand(message);
        viewCommands.beforeApply(setErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.setErrorText(message);
        }

        viewCommands.afterApply(setErrorTextCommand);
    }

    @Override
    public void setDescriptionText(String text) {
        SetDescriptionTextCommand setDescriptionTextCommand
                = new SetDescriptionTextCommand(text);
        viewCommands.beforeApply(setDescriptionTextCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.setDescriptionText(text);
        }

        viewCommands.afterApply(setDescriptionTextCommand);
    }

    @Override
    public void initLimit(AutoPaymentLimitItem limitItem) {
        InitLimitCommand initLimitCommand
                = new InitLimitCommand(limitItem);
        // Limit and email settings are queued like the texts, so they are reapplied in call order
        // on each attach.
        viewCommands.beforeApply(initLimitCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.initLimit(limitItem);
        }

        viewCommands.afterApply(initLimitCommand);
    }

    @Override
    public void initEmail(AutoPaymentEmailItem emailItem) {
        InitEmailCommand initEmailCommand
                = new InitEmailCommand(emailItem);
        viewCommands.beforeApply(initEmailCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.initEmail(emailItem);
        }

        viewCommands.afterApply(initEmailCommand);
    }

    @Override
    public void showProgressDialog(String message) {
        ShowProgressDialogCommand showProgressDialogCommand
                = new ShowProgressDialogCommand(message);
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.showProgressDialog(message);
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    @Override
    public void hideProgressDialog() {
        // If showProgressDialog and then hideProgressDialog are called while no view is attached,
        // both stay queued, and a view attaching later shows the dialog and then hides it straight
        // away, ending with no dialog.
        HideProgressDialogCommand hideProgressDialogCommand
                = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    @Override
    public void showAlertDialog(String caption, String message, String cancelButtonCaption) {
        // This command uses the one-execution strategy, so with no view attached the alert waits
        // in the queue and appears on the next attach, and is then removed.
        ShowAlertDialogCommand showAlertDialogCommand
                = new ShowAlertDialogCommand(caption, message, cancelButtonCaption);
        viewCommands.beforeApply(showAlertDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.showAlertDialog(caption, message, cancelButtonCaption);
        }

        // For this command afterApply takes the alert out of the queue, so it is not shown again
        // to a view that attaches later.
        viewCommands.afterApply(showAlertDialogCommand);
    }

    @Override
    public void setButtonTitle(String buttonTitle) {
        SetButtonTitleCommand setButtonTitleCommand
                = new SetButtonTitleCommand(buttonTitle);
        viewCommands.beforeApply(setButtonTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.setButtonTitle(buttonTitle);
        }

        viewCommands.afterApply(setButtonTitleCommand);
    }

    @Override
    public void initPaymentType(AutoPaymentTokenItem selectedItem, ArrayList<AutoPaymentTokenItem> items) {
        // The selected token and the list it comes from travel in one command, so a replay
        // restores the selection together with the same list reference.
        InitPaymentTypeCommand initPaymentTypeCommand
                = new InitPaymentTypeCommand(selectedItem, items);
        viewCommands.beforeApply(initPaymentTypeCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.initPaymentType(selectedItem, items);
        }

        viewCommands.afterApply(initPaymentTypeCommand);
    }

    @Override
    public void paymentTypeAdded(AutoPaymentTokenItem item, ArrayList<AutoPaymentTokenItem> items) {
        // Added and deleted notices are appended after any earlier initPaymentType command, so a
        // replay runs the initial list first and then each change in the order it happened.
        PaymentTypeAddedCommand paymentTypeAddedCommand
                = new PaymentTypeAddedCommand(item, items);
        viewCommands.beforeApply(paymentTypeAddedCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.paymentTypeAdded(item, items);
        }

        viewCommands.afterApply(paymentTypeAddedCommand);
    }

    @Override
    public void paymentTypeDeleted(AutoPaymentTokenItem item, ArrayList<AutoPaymentTokenItem> items) {
        PaymentTypeDeletedCommand paymentTypeDeletedCommand
                = new PaymentTypeDeletedCommand(item, items);
        viewCommands.beforeApply(paymentTypeDeletedCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.paymentTypeDeleted(item, items);
        }

        viewCommands.afterApply(paymentTypeDeletedCommand);
    }

    @Override
    public void sendEvent(AnalyticsEvent autoPaymentSaveSettingsAutoPayment) {
        // Analytics events run once and leave the queue, so a newly attached view does not get the
        // same event again.
        SendEventCommand sendEventCommand
                = new SendEventCommand(autoPaymentSaveSettingsAutoPayment);
        viewCommands.beforeApply(sendEventCommand);

        // Returning here before afterApply leaves the event queued, so it is delivered to the next
        // view that attaches instead of being dropped.
        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.sendEvent(autoPaymentSaveSettingsAutoPayment);
        }

        viewCommands.afterApply(sendEventCommand);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError come to AutoPaymentView through BasePageView;
        // each call adds a command, so showProgress, showContent, showProgress replays all three
        // and ends on progress.
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand
                = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (AutoPaymentView view : views) {
            view.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Command classes are inner classes built only by the methods above through package-private
     * constructors; their public final fields keep the recorded arguments readable after
     * construction.
     */
    public class InitPlacesCommand extends ViewCommand<AutoPaymentView> {
        public final ArrayList<AutoPaymentPlacementItem> placementItems;

        InitPlacesCommand(ArrayList<AutoPaymentPlacementItem> placementItems) {
            // The first argument is the tag naming the call; the second picks the queueing rule,
            // here add-to-end, matching the interface's default annotation.
            super("initPlaces", AddToEndStrategy.class);
            this.placementItems = placementItems;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            // Replay calls apply with one view at a time, passing the arguments recorded when the
            // presenter made the call.
            mvpView.initPlaces(placementItems);
        }
    }

    public class SetErrorTextCommand extends ViewCommand<AutoPaymentView> {
        public final String message;

        SetErrorTextCommand(String message) {
            super("setErrorText", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.setErrorText(message);
        }
    }

    public class SetDescriptionTextCommand extends ViewCommand<AutoPaymentView> {
        public final String text;

        SetDescriptionTextCommand(String text) {
            super("setDescriptionText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.setDescriptionText(text);
        }
    }

    public class InitLimitCommand extends ViewCommand<AutoPaymentView> {
        public final AutoPaymentLimitItem limitItem;

        InitLimitCommand(AutoPaymentLimitItem limitItem) {
            super("initLimit", AddToEndStrategy.class);
            this.limitItem = limitItem;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.initLimit(limitItem);
        }
    }

    public class InitEmailCommand extends ViewCommand<AutoPaymentView> {
        public final AutoPaymentEmailItem emailItem;

        InitEmailCommand(AutoPaymentEmailItem emailItem) {
            super("initEmail", AddToEndStrategy.class);
            this.emailItem = emailItem;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.initEmail(emailItem);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<AutoPaymentView> {
        public final String message;

        ShowProgressDialogCommand(String message) {
            super("showProgressDialog", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.showProgressDialog(message);
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<AutoPaymentView> {
        /**
         * Carries no data, yet each call queues its own instance, so repeated hides are replayed
         * as many times as they were made.
         */
        HideProgressDialogCommand() {
            super("hideProgressDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    /**
     * Holds all three dialog strings. The alert runs once, so an alert shown earlier is not shown
     * again on replay.
     */
    public class ShowAlertDialogCommand extends ViewCommand<AutoPaymentView> {
        /**
         * Fields are filled by position: caption goes to title and cancelButtonCaption goes to
         * buttonTitle.
         */
        public final String title;
        public final String message;
        public final String buttonTitle;

        ShowAlertDialogCommand(String title, String message, String buttonTitle) {
            // One-execution here matches the annotation on showAlertDialog in the interface.
            super("showAlertDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.buttonTitle = buttonTitle;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.showAlertDialog(title, message, buttonTitle);
        }
    }

    public class SetButtonTitleCommand extends ViewCommand<AutoPaymentView> {
        public final String title;

        SetButtonTitleCommand(String title) {
            super("setButtonTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.setButtonTitle(title);
        }
    }

    public class InitPaymentTypeCommand extends ViewCommand<AutoPaymentView> {
        /**
         * paymentTokenItem holds the selectedItem argument of initPaymentType.
         */
        public final AutoPaymentTokenItem paymentTokenItem;
        public final ArrayList<AutoPaymentTokenItem> items;

        InitPaymentTypeCommand(AutoPaymentTokenItem paymentTokenItem, ArrayList<AutoPaymentTokenItem> items) {
            super("initPaymentType", AddToEndStrategy.class);
            this.paymentTokenItem = paymentTokenItem;
            this.items = items;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.initPaymentType(paymentTokenItem, items);
        }
    }

    public class PaymentTypeAddedCommand extends ViewCommand<AutoPaymentView> {
        /**
         * paymentTokenItem holds the item argument, and items is the list passed alongside it,
         * stored by reference.
         */
        public final AutoPaymentTokenItem paymentTokenItem;
        public final ArrayList<AutoPaymentTokenItem> items;

        PaymentTypeAddedCommand(AutoPaymentTokenItem paymentTokenItem, ArrayList<AutoPaymentTokenItem> items) {
            super("paymentTypeAdded", AddToEndStrategy.class);
            this.paymentTokenItem = paymentTokenItem;
            this.items = items;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.paymentTypeAdded(paymentTokenItem, items);
        }
    }

    public class PaymentTypeDeletedCommand extends ViewCommand<AutoPaymentView> {
        public final AutoPaymentTokenItem paymentTokenItem;
        public final ArrayList<AutoPaymentTokenItem> items;

        PaymentTypeDeletedCommand(AutoPaymentTokenItem paymentTokenItem, ArrayList<AutoPaymentTokenItem> items) {
            super("paymentTypeDeleted", AddToEndStrategy.class);
            this.paymentTokenItem = paymentTokenItem;
            this.items = items;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.paymentTypeDeleted(paymentTokenItem, items);
        }
    }

    public class SendEventCommand extends ViewCommand<AutoPaymentView> {
        public final AnalyticsEvent autoPaymentSaveSettingsAutoPayment;

        SendEventCommand(AnalyticsEvent autoPaymentSaveSettingsAutoPayment) {
            // Along with the alert, this is one of the only two commands in this class using the
            // one-execution strategy, matching the annotation on sendEvent.
            super("sendEvent", OneExecutionStateStrategy.class);
            this.autoPaymentSaveSettingsAutoPayment = autoPaymentSaveSettingsAutoPayment;
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.sendEvent(autoPaymentSaveSettingsAutoPayment);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AutoPaymentView> {
        /**
         * Like the other page-state commands it carries no data, so its effect on replay depends
         * only on where it sits in the queue.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<AutoPaymentView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AutoPaymentView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(AutoPaymentView mvpView) {
            mvpView.showError();
        }
    }
}
