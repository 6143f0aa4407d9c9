/*
 * Each payment form call is wrapped in a command, queued through viewCommands.beforeApply and
 * dropped early when no view is attached. Otherwise it is forwarded to every attached view and
 * followed by afterApply. Every command but one uses AddToEndStrategy, so the queue grows with
 * each call and a late view replays the whole history oldest first. The sequence of form methods,
 * selections, prices and dialog calls is therefore rebuilt in order. SendEventCommand alone uses
 * OneExecutionStateStrategy and leaves the queue once a view has received it.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.PaymentGooglePayDetailsData;
import ru.talneren.superdom.data.http.model.response.item.PaymentFormItem;
import ru.talneren.superdom.data.http.model.response.item.PaymentMethodItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * View state for PaymentFormView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class PaymentFormView$$State extends MvpViewState<PaymentFormView> implements PaymentFormView {

    /**
     * The float sum is stored as a primitive, the title and description as passed. With
     * AddToEndStrategy every commission update stays queued and reaches a late view oldest first.
     */
    @Override
    public void settingCommission(float sum, String title, String description) {
        SettingCommissionCommand settingCommissionCommand = new SettingCommissionCommand(sum, title, description);
        // Queuing before the view check lets a call made while the screen is detached still reach
        // the next view that attaches.
        viewCommands.beforeApply(settingCommissionCommand);

        // An empty attached set ends the call here. afterApply is then skipped, which matters only
        // for the one-execution command in this class.
        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.settingCommission(sum, title, description);
        }

        viewCommands.afterApply(settingCommissionCommand);
    }

    /**
     * Both true and false calls stay queued: after true and then false, a replay passes true first
     * and false last.
     */
    @Override
    public void priceProgressIsVisible(boolean isVisible) {
        PriceProgressIsVisibleCommand priceProgressIsVisibleCommand = new PriceProgressIsVisibleCommand(isVisible);
        viewCommands.beforeApply(priceProgressIsVisibleCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.priceProgressIsVisible(isVisible);
        }

        viewCommands.afterApply(priceProgressIsVisibleCommand);
    }

    /**
     * Appended like the rest, so this command is handed again, with the same method item, to each
     * view that attaches later.
     */
    @Override
    public void getActivityForGooglePay(PaymentMethodItem method) {
        GetActivityForGooglePayCommand getActivityForGooglePayCommand = new GetActivityForGooglePayCommand(method);
        viewCommands.beforeApply(getActivityForGooglePayCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.getActivityForGooglePay(method);
        }

        viewCommands.afterApply(getActivityForGooglePayCommand);
    }

    /**
     * The list of missing keys is stored by reference; the view receives exactly the list object
     * the presenter passed.
     */
    @Override
    public void showKeyRequiredMessage(ArrayList<String> notFoundKey) {
        ShowKeyRequiredMessageCommand showKeyRequiredMessageCommand = new ShowKeyRequiredMessageCommand(notFoundKey);
        viewCommands.beforeApply(showKeyRequiredMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showKeyRequiredMessage(notFoundKey);
        }

        viewCommands.afterApply(showKeyRequiredMessageCommand);
    }

    /**
     * Each refresh error is queued separately, so two failures replay as two showRefreshError
     * calls, each with its own title and message.
     */
    @Override
    public void showRefreshError(String errorTitle, String errorMessage) {
        ShowRefreshErrorCommand showRefreshErrorCommand = new ShowRefreshErrorCommand(errorTitle, errorMessage);
        viewCommands.beforeApply(showRefreshErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showRefreshError(errorTitle, errorMessage);
        }

        viewCommands.afterApply(showRefreshErrorCommand);
    }

    /**
     * hideProgressDialog and showProgressDialog both append. A show and hide pair replays as show
     * then hide, so queue order decides which call is applied last.
     */
    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    /**
     * The message is stored with the command; two shows with different messages replay as two
     * dialog calls, the second text last.
     */
    @Override
    public void showProgressDialog(String message) {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand(message);
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showProgressDialog(message);
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    /**
     * The Google Pay details object and the sum string are held in the queue and replayed together
     * to a late view.
     */
    @Override
    public void showPostMessage(PaymentGooglePayDetailsData data, String sum) {
        ShowPostMessageCommand showPostMessageCommand = new ShowPostMessageCommand(data, sum);
        viewCommands.beforeApply(showPostMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showPostMessage(data, sum);
        }

        viewCommands.afterApply(showPostMessageCommand);
    }

    /**
     * Sum and currency are both strings here and are stored as given. Every price update is
     * appended, so a replay walks through each price in turn.
     */
    @Override
    public void showPrice(String sum, String currency) {
        ShowPriceCommand showPriceCommand = new ShowPriceCommand(sum, currency);
        viewCommands.beforeApply(showPriceCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showPrice(sum, currency);
        }

        viewCommands.afterApply(showPriceCommand);
    }

    /**
     * The only one-execution call of this state. With a view attached, afterApply removes the
     * command right after delivery; with none, the command waits, is applied once to the next view
     * and is then dropped.
     */
    @Override
    public void sendEvent(AnalyticsEvent paymentScreenPaymentWasError) {
        SendEventCommand sendEventCommand = new SendEventCommand(paymentScreenPaymentWasError);
        viewCommands.beforeApply(sendEventCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.sendEvent(paymentScreenPaymentWasError);
        }

        // For OneExecutionStateStrategy this is the step that takes the delivered command back out
        // of the queue.
        viewCommands.afterApply(sendEventCommand);
    }

    /**
     * The link and the int type are stored together; each call appends, so a late view gets every
     * showWebView request in order.
     */
    @Override
    public void showWebView(String paymentLink, int paymentWebViewType) {
        ShowWebViewCommand showWebViewCommand = new ShowWebViewCommand(paymentLink, paymentWebViewType);
        viewCommands.beforeApply(showWebViewCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showWebView(paymentLink, paymentWebViewType);
        }

        viewCommands.afterApply(showWebViewCommand);
    }

    /**
     * Appended on each selection: selecting method A and then B replays A and then B, with B
     * applied last.
     */
    @Override
    public void showSelectedMethod(PaymentMethodItem selectedMethod) {
        ShowSelectedMethodCommand showSelectedMethodCommand = new ShowSelectedMethodCommand(selectedMethod);
        viewCommands.beforeApply(showSelectedMethodCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showSelectedMethod(selectedMethod);
        }

        viewCommands.afterApply(showSelectedMethodCommand);
    }

    /**
     * Replay follows queue order: queued showFormMethods commands and each replacement are applied
     * oldest first, so the list is rebuilt and then edited as it was before.
     */
    @Override
    public void replaceMethodInList(PaymentMethodItem methodForDelete, PaymentMethodItem methodForAdd) {
        ReplaceMethodInListCommand replaceMethodInListCommand = new ReplaceMethodInListCommand(methodForDelete, methodForAdd);
        viewCommands.beforeApply(replaceMethodInListCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.replaceMethodInList(methodForDelete, methodForAdd);
        }

        viewCommands.afterApply(replaceMethodInListCommand);
    }

    /**
     * Stores the method list reference unchanged; a later showFormMethods call adds a second
     * command rather than replacing this one.
     */
    @Override
    public void showFormMethods(ArrayList<PaymentMethodItem> paymentFormMethods) {
        ShowFormMethodsCommand showFormMethodsCommand = new ShowFormMethodsCommand(paymentFormMethods);
        viewCommands.beforeApply(showFormMethodsCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showFormMethods(paymentFormMethods);
        }

        viewCommands.afterApply(showFormMethodsCommand);
    }

    /**
     * The nested lists of form items are kept as one reference with no copy taken, so a replay
     * shows the current contents of those lists.
     */
    @Override
    public void showFormItems(ArrayList<ArrayList<PaymentFormItem>> paymentFormItems) {
        ShowFormItemsCommand showFormItemsCommand = new ShowFormItemsCommand(paymentFormItems);
        viewCommands.beforeApply(showFormItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.showFormItems(paymentFormItems);
        }

        viewCommands.afterApply(showFormItemsCommand);
    }

    /**
     * Page-state calls from the base view are appended to the same queue as the form calls, so
     * their order relative to those calls survives replay.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Progress, content and error switches are kept one per call; showProgress then showContent
     * replays both and ends on content.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentFormView mvpView : views) {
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

        for (PaymentFormView mvpView : views) {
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

        for (PaymentFormView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Queued form of settingCommission; apply passes the public final fields back to the view
     * unchanged.
     */
    public class SettingCommissionCommand extends ViewCommand<PaymentFormView> {
        public final float sum;
        public final String title;
        public final String description;

        SettingCommissionCommand(float sum, String title, String description) {
            super("settingCommission", AddToEndStrategy.class);
            this.sum = sum;
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.settingCommission(sum, title, description);
        }
    }

    /**
     * Holds a primitive boolean, so the flag replayed is the value given at the time of the call.
     */
    public class PriceProgressIsVisibleCommand extends ViewCommand<PaymentFormView> {
        public final boolean isVisible;

        PriceProgressIsVisibleCommand(boolean isVisible) {
            super("priceProgressIsVisible", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.priceProgressIsVisible(isVisible);
        }
    }

    /**
     * Command for getActivityForGooglePay, appended under AddToEndStrategy like most commands
     * here.
     */
    public class GetActivityForGooglePayCommand extends ViewCommand<PaymentFormView> {
        public final PaymentMethodItem method;

        GetActivityForGooglePayCommand(PaymentMethodItem method) {
            super("getActivityForGooglePay", AddToEndStrategy.class);
            this.method = method;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.getActivityForGooglePay(method);
        }
    }

    /**
     * Keeps the missing-key list for replay. It is the same list object, so changes made to it
     * later are seen by the replayed call.
     */
    public class ShowKeyRequiredMessageCommand extends ViewCommand<PaymentFormView> {
        public final ArrayList<String> notFoundKey;

        ShowKeyRequiredMessageCommand(ArrayList<String> notFoundKey) {
            super("showKeyRequiredMessage", AddToEndStrategy.class);
            this.notFoundKey = notFoundKey;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showKeyRequiredMessage(notFoundKey);
        }
    }

    public class ShowRefreshErrorCommand extends ViewCommand<PaymentFormView> {
        public final String errorTitle;
        public final String errorMessage;

        ShowRefreshErrorCommand(String errorTitle, String errorMessage) {
            super("showRefreshError", AddToEndStrategy.class);
            this.errorTitle = errorTitle;
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showRefreshError(errorTitle, errorMessage);
        }
    }

    /**
     * Carries no data; each instance marks one hideProgressDialog call between the dialog show
     * commands around it.
     */
    public class HideProgressDialogCommand extends ViewCommand<PaymentFormView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    /**
     * Keeps the dialog message so that the replayed show call displays the same text.
     */
    public class ShowProgressDialogCommand extends ViewCommand<PaymentFormView> {
        public final String message;

        ShowProgressDialogCommand(String message) {
            super("showProgressDialog", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showProgressDialog(message);
        }
    }

    /**
     * Pairs the payment details object with the sum string for one showPostMessage call.
     */
    public class ShowPostMessageCommand extends ViewCommand<PaymentFormView> {
        public final PaymentGooglePayDetailsData data;
        public final String sum;

        ShowPostMessageCommand(PaymentGooglePayDetailsData data, String sum) {
            super("showPostMessage", AddToEndStrategy.class);
            this.data = data;
            this.sum = sum;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showPostMessage(data, sum);
        }
    }

    public class ShowPriceCommand extends ViewCommand<PaymentFormView> {
        public final String sum;
        public final String currency;

        ShowPriceCommand(String sum, String currency) {
            super("showPrice", AddToEndStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showPrice(sum, currency);
        }
    }

    /**
     * The only command here built with OneExecutionStateStrategy; its field holds whatever
     * AnalyticsEvent was passed.
     */
    public class SendEventCommand extends ViewCommand<PaymentFormView> {
        public final AnalyticsEvent paymentScreenPaymentWasError;

        SendEventCommand(AnalyticsEvent paymentScreenPaymentWasError) {
            super("sendEvent", OneExecutionStateStrategy.class);
            this.paymentScreenPaymentWasError = paymentScreenPaymentWasError;
        }

        /**
         * Runs when a queued, undelivered event reaches a newly attached view; the strategy then
         * removes the command.
         */
        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.sendEvent(paymentScreenPaymentWasError);
        }
    }

    /**
     * The int web view type is kept as a primitive and the link string as passed.
     */
    public class ShowWebViewCommand extends ViewCommand<PaymentFormView> {
        public final String paymentLink;
        public final int paymentWebViewType;

        ShowWebViewCommand(String paymentLink, int paymentWebViewType) {
            super("showWebView", AddToEndStrategy.class);
            this.paymentLink = paymentLink;
            this.paymentWebViewType = paymentWebViewType;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showWebView(paymentLink, paymentWebViewType);
        }
    }

    /**
     * Stores the selected method item; each selection adds one such command.
     */
    public class ShowSelectedMethodCommand extends ViewCommand<PaymentFormView> {
        public final PaymentMethodItem selectedMethod;

        ShowSelectedMethodCommand(PaymentMethodItem selectedMethod) {
            super("showSelectedMethod", AddToEndStrategy.class);
            this.selectedMethod = selectedMethod;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showSelectedMethod(selectedMethod);
        }
    }

    /**
     * Keeps both items; apply passes them in the same delete-then-add order the presenter used.
     */
    public class ReplaceMethodInListCommand extends ViewCommand<PaymentFormView> {
        public final PaymentMethodItem methodForDelete;
        public final PaymentMethodItem methodForAdd;

        ReplaceMethodInListCommand(PaymentMethodItem methodForDelete, PaymentMethodItem methodForAdd) {
            super("replaceMethodInList", AddToEndStrategy.class);
            this.methodForDelete = methodForDelete;
            this.methodForAdd = methodForAdd;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.replaceMethodInList(methodForDelete, methodForAdd);
        }
    }

    public class ShowFormMethodsCommand extends ViewCommand<PaymentFormView> {
        public final ArrayList<PaymentMethodItem> paymentFormMethods;

        ShowFormMethodsCommand(ArrayList<PaymentMethodItem> paymentFormMethods) {
            super("showFormMethods", AddToEndStrategy.class);
            this.paymentFormMethods = paymentFormMethods;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showFormMethods(paymentFormMethods);
        }
    }

    /**
     * The field type is a list of lists, matching what showFormItems receives.
     */
    public class ShowFormItemsCommand extends ViewCommand<PaymentFormView> {
        public final ArrayList<ArrayList<PaymentFormItem>> paymentFormItems;

        ShowFormItemsCommand(ArrayList<ArrayList<PaymentFormItem>> paymentFormItems) {
            super("showFormItems", AddToEndStrategy.class);
            this.paymentFormItems = paymentFormItems;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showFormItems(paymentFormItems);
        }
    }

    /**
     * Page-state commands of the base view follow. All are appended and sit in the queue alongside
     * the form commands.
     */
    public class SetErrorMessageCommand extends ViewCommand<PaymentFormView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PaymentFormView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<PaymentFormView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Last of the page-state commands; like the others it carries no arguments and is appended on
     * each call.
     */
    public class ShowErrorCommand extends ViewCommand<PaymentFormView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentFormView mvpView) {
            mvpView.showError();
        }
    }
}
