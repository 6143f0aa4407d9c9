/*
 * Mirrors every InvoiceView call into a command queue so the invoice screen can be restored when a
 * view attaches or reattaches. Each override records a command, stops if no view is attached, and
 * otherwise forwards the call to each attached view and reports the apply. Three strategies mix
 * here. The text, logo, layout, adapter and listener setters use AddToEndSingleStrategy and keep
 * only their latest call. The go navigation calls use OneExecutionStateStrategy and run once.
 * showProgress, showContent and showError use AddToEndStrategy and keep every call.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.presentation.adapter.InvoiceCalendarAdapter;
import ru.talneren.superdom.presentation.adapter.InvoicesDetailsAdapter;
import ru.talneren.superdom.presentation.adapter.InvoicesGraphAdapter;

/**
 * View state for InvoiceView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class InvoiceView$$State extends MvpViewState<InvoiceView> implements InvoiceView {

    /**
     * Recorded with AddToEndSingleStrategy, so a second call drops the earlier title command from
     * the queue: after setTitleText("A") then setTitleText("B") with no view attached, only "B" is
     * replayed.
     */
    @Override
    public void setTitleText(String title) {
        SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(title);
        // Recording before the view check keeps the title even when nothing is attached, which is
        // what lets a later view start with it.
        viewCommands.beforeApply(setTitleTextCommand);

        // With no view, forwarding and afterApply are both skipped; the queued command is
        // delivered when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the live call with the same argument the command stored, so live
        // and replayed calls match.
        for (InvoiceView mvpView : views) {
            mvpView.setTitleText(title);
        }

        // Reports delivery; under AddToEndSingleStrategy the command remains queued so reattached
        // views still receive it.
        viewCommands.afterApply(setTitleTextCommand);
    }

    /**
     * initLogo and initClassicLogo are separate commands, so replacing one never removes the
     * other; the latest value of each is replayed.
     */
    @Override
    public void initLogo(String logoURL) {
        InitLogoCommand initLogoCommand = new InitLogoCommand(logoURL);
        // Queued even when the URL is null or repeats the previous one; the new command simply
        // replaces the earlier logo command.
        viewCommands.beforeApply(initLogoCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initLogo(logoURL);
        }

        viewCommands.afterApply(initLogoCommand);
    }

    /**
     * Kept apart from initLogo, so a view that shows both logo areas gets both restored on
     * reattach.
     */
    @Override
    public void initClassicLogo(String logoURL) {
        InitClassicLogoCommand initClassicLogoCommand = new InitClassicLogoCommand(logoURL);
        viewCommands.beforeApply(initClassicLogoCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initClassicLogo(logoURL);
        }

        viewCommands.afterApply(initClassicLogoCommand);
    }

    /**
     * Only the newest account number survives in the queue, so a reattached view is never shown an
     * older one first.
     */
    @Override
    public void initAccountNumberTitle(String accountNumber) {
        InitAccountNumberTitleCommand initAccountNumberTitleCommand = new InitAccountNumberTitleCommand(accountNumber);
        viewCommands.beforeApply(initAccountNumberTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initAccountNumberTitle(accountNumber);
        }

        viewCommands.afterApply(initAccountNumberTitleCommand);
    }

    /**
     * Sum, debt and large item titles each have their own command class, so each keeps its own
     * latest value independently of the others.
     */
    @Override
    public void setSumTitleText(String title) {
        SetSumTitleTextCommand setSumTitleTextCommand = new SetSumTitleTextCommand(title);
        viewCommands.beforeApply(setSumTitleTextCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setSumTitleText(title);
        }

        viewCommands.afterApply(setSumTitleTextCommand);
    }

    /**
     * Setting the debt title does not touch the queued sum title; both replay.
     */
    @Override
    public void setDebtTitleText(String title) {
        SetDebtTitleTextCommand setDebtTitleTextCommand = new SetDebtTitleTextCommand(title);
        viewCommands.beforeApply(setDebtTitleTextCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setDebtTitleText(title);
        }

        viewCommands.afterApply(setDebtTitleTextCommand);
    }

    /**
     * Replaces only an earlier large item title command; the other title commands stay queued.
     */
    @Override
    public void setLargeItemTitleText(String title) {
        SetLargeItemTitleTextCommand setLargeItemTitleTextCommand = new SetLargeItemTitleTextCommand(title);
        viewCommands.beforeApply(setLargeItemTitleTextCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setLargeItemTitleText(title);
        }

        viewCommands.afterApply(setLargeItemTitleTextCommand);
    }

    /**
     * The three strings travel in one command, so a later call replaces all three together and a
     * reattached view never sees a mix of two calls.
     */
    @Override
    public void initPayInfoTexts(String sumTotalTitle, String sumCreditTitle, String subTitle) {
        InitPayInfoTextsCommand initPayInfoTextsCommand = new InitPayInfoTextsCommand(sumTotalTitle, sumCreditTitle, subTitle);
        viewCommands.beforeApply(initPayInfoTextsCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initPayInfoTexts(sumTotalTitle, sumCreditTitle, subTitle);
        }

        viewCommands.afterApply(initPayInfoTextsCommand);
    }

    /**
     * Kept apart from initPayInfoTexts, so setting the message does not discard the texts and vice
     * versa.
     */
    @Override
    public void initPayInfoMessage(String msg) {
        InitPayInfoMessageCommand initPayInfoMessageCommand = new InitPayInfoMessageCommand(msg);
        viewCommands.beforeApply(initPayInfoMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initPayInfoMessage(msg);
        }

        viewCommands.afterApply(initPayInfoMessageCommand);
    }

    /**
     * The int weight is stored in the command and handed to each view unchanged; only the newest
     * weight is replayed.
     */
    @Override
    public void initButtonsLay(int weight) {
        InitButtonsLayCommand initButtonsLayCommand = new InitButtonsLayCommand(weight);
        viewCommands.beforeApply(initButtonsLayCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initButtonsLay(weight);
        }

        viewCommands.afterApply(initButtonsLayCommand);
    }

    /**
     * Example: setClassicLayVisibility(View.GONE) then setClassicLayVisibility(View.VISIBLE) while
     * no view is attached leaves one command holding VISIBLE, so an attaching view applies that
     * value only.
     */
    @Override
    public void setClassicLayVisibility(int visibility) {
        SetClassicLayVisibilityCommand setClassicLayVisibilityCommand = new SetClassicLayVisibilityCommand(visibility);
        viewCommands.beforeApply(setClassicLayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setClassicLayVisibility(visibility);
        }

        viewCommands.afterApply(setClassicLayVisibilityCommand);
    }

    /**
     * Graph visibility is queued apart from the classic layout's, so both latest values replay,
     * ordered by when each was last set.
     */
    @Override
    public void setGraphLayVisibility(int visibility) {
        SetGraphLayVisibilityCommand setGraphLayVisibilityCommand = new SetGraphLayVisibilityCommand(visibility);
        viewCommands.beforeApply(setGraphLayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setGraphLayVisibility(visibility);
        }

        viewCommands.afterApply(setGraphLayVisibilityCommand);
    }

    /**
     * The adapter instance itself is stored, so every reattached view is handed the same adapter
     * object, and the command keeps it referenced while queued.
     */
    @Override
    public void initGraphRecycler(InvoicesGraphAdapter graphAdapter) {
        InitGraphRecyclerCommand initGraphRecyclerCommand = new InitGraphRecyclerCommand(graphAdapter);
        viewCommands.beforeApply(initGraphRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initGraphRecycler(graphAdapter);
        }

        viewCommands.afterApply(initGraphRecyclerCommand);
    }

    /**
     * Calendar visibility and the calendar adapter are separate commands; replacing one leaves the
     * other queued.
     */
    @Override
    public void setCalendarLayoutVisibility(int visibility) {
        SetCalendarLayoutVisibilityCommand setCalendarLayoutVisibilityCommand = new SetCalendarLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setCalendarLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setCalendarLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setCalendarLayoutVisibilityCommand);
    }

    /**
     * Only the latest calendar adapter is replayed; an earlier one leaves the queue when a new
     * call arrives.
     */
    @Override
    public void initCalendarRecycler(InvoiceCalendarAdapter calendarAdapter) {
        InitCalendarRecyclerCommand initCalendarRecyclerCommand = new InitCalendarRecyclerCommand(calendarAdapter);
        viewCommands.beforeApply(initCalendarRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initCalendarRecycler(calendarAdapter);
        }

        viewCommands.afterApply(initCalendarRecyclerCommand);
    }

    /**
     * Summary block visibility replays as the last value passed, independent of the expandable
     * list's adapter command.
     */
    @Override
    public void setSummaryLayoutVisibility(int visibility) {
        SetSummaryLayoutVisibilityCommand setSummaryLayoutVisibilityCommand = new SetSummaryLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setSummaryLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setSummaryLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setSummaryLayoutVisibilityCommand);
    }

    /**
     * Follows the same latest-only rule as the other adapters: the newest InvoicesDetailsAdapter
     * replaces the queued one.
     */
    @Override
    public void initExpandableRecycler(InvoicesDetailsAdapter expandableAdapter) {
        InitExpandableRecyclerCommand initExpandableRecyclerCommand = new InitExpandableRecyclerCommand(expandableAdapter);
        viewCommands.beforeApply(initExpandableRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.initExpandableRecycler(expandableAdapter);
        }

        viewCommands.afterApply(initExpandableRecyclerCommand);
    }

    /**
     * The toggle text and its click listener are separate commands, so updating the text after a
     * click keeps the queued listener.
     */
    @Override
    public void setShowHideText(String text) {
        SetShowHideTextCommand setShowHideTextCommand = new SetShowHideTextCommand(text);
        viewCommands.beforeApply(setShowHideTextCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setShowHideText(text);
        }

        viewCommands.afterApply(setShowHideTextCommand);
    }

    /**
     * The listener object is queued as is and handed to every view that attaches later, so
     * whatever it captures is reused with those views.
     */
    @Override
    public void setShowHideClickListener(View.OnClickListener listener) {
        SetShowHideClickListenerCommand setShowHideClickListenerCommand = new SetShowHideClickListenerCommand(listener);
        viewCommands.beforeApply(setShowHideClickListenerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setShowHideClickListener(listener);
        }

        viewCommands.afterApply(setShowHideClickListenerCommand);
    }

    /**
     * Autopay layout visibility and autopay text are independent commands; hiding the layout does
     * not remove the queued text.
     */
    @Override
    public void setAutoPayInfoLayoutVisibility(int visibility) {
        SetAutoPayInfoLayoutVisibilityCommand setAutoPayInfoLayoutVisibilityCommand = new SetAutoPayInfoLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(setAutoPayInfoLayoutVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setAutoPayInfoLayoutVisibility(visibility);
        }

        viewCommands.afterApply(setAutoPayInfoLayoutVisibilityCommand);
    }

    /**
     * Replaces any earlier autopay text; the value is replayed even while the autopay layout's
     * queued visibility keeps it hidden.
     */
    @Override
    public void setAutopayText(String text) {
        SetAutopayTextCommand setAutopayTextCommand = new SetAutopayTextCommand(text);
        viewCommands.beforeApply(setAutopayTextCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setAutopayText(text);
        }

        viewCommands.afterApply(setAutopayTextCommand);
    }

    /**
     * Payment button visibility, text and listener each keep their own latest value, so a
     * reattached view gets all three whatever order they were set in.
     */
    @Override
    public void setPaymentButtonVisibility(int visibility) {
        SetPaymentButtonVisibilityCommand setPaymentButtonVisibilityCommand = new SetPaymentButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setPaymentButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setPaymentButtonVisibility(visibility);
        }

        viewCommands.afterApply(setPaymentButtonVisibilityCommand);
    }

    /**
     * Only the newest button text is replayed; earlier texts are dropped from the queue.
     */
    @Override
    public void setPaymentButtonText(String text) {
        SetPaymentButtonTextCommand setPaymentButtonTextCommand = new SetPaymentButtonTextCommand(text);
        viewCommands.beforeApply(setPaymentButtonTextCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setPaymentButtonText(text);
        }

        viewCommands.afterApply(setPaymentButtonTextCommand);
    }

    /**
     * A null listener is queued and forwarded like any other value; nothing here checks it.
     */
    @Override
    public void setPaymentButtonOnClickListener(View.OnClickListener listener) {
        SetPaymentButtonOnClickListenerCommand setPaymentButtonOnClickListenerCommand = new SetPaymentButtonOnClickListenerCommand(listener);
        viewCommands.beforeApply(setPaymentButtonOnClickListenerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setPaymentButtonOnClickListener(listener);
        }

        viewCommands.afterApply(setPaymentButtonOnClickListenerCommand);
    }

    /**
     * The Receipt, Tarifs and Requisites buttons follow the same pattern, each with one visibility
     * command and one listener command.
     */
    @Override
    public void setReceiptButtonVisibility(int visibility) {
        SetReceiptButtonVisibilityCommand setReceiptButtonVisibilityCommand = new SetReceiptButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setReceiptButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setReceiptButtonVisibility(visibility);
        }

        viewCommands.afterApply(setReceiptButtonVisibilityCommand);
    }

    /**
     * Replacing the receipt listener does not change the queued receipt visibility.
     */
    @Override
    public void setReceiptButtonClickListener(View.OnClickListener listener) {
        SetReceiptButtonClickListenerCommand setReceiptButtonClickListenerCommand = new SetReceiptButtonClickListenerCommand(listener);
        viewCommands.beforeApply(setReceiptButtonClickListenerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setReceiptButtonClickListener(listener);
        }

        viewCommands.afterApply(setReceiptButtonClickListenerCommand);
    }

    /**
     * Tarifs visibility is replayed independently of the payment and receipt buttons.
     */
    @Override
    public void setTarifsButtonVisibility(int visibility) {
        SetTarifsButtonVisibilityCommand setTarifsButtonVisibilityCommand = new SetTarifsButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setTarifsButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setTarifsButtonVisibility(visibility);
        }

        viewCommands.afterApply(setTarifsButtonVisibilityCommand);
    }

    /**
     * The listener set last is the one reattached views receive.
     */
    @Override
    public void setTarifsButtonClickListener(View.OnClickListener listener) {
        SetTarifsButtonClickListenerCommand setTarifsButtonClickListenerCommand = new SetTarifsButtonClickListenerCommand(listener);
        viewCommands.beforeApply(setTarifsButtonClickListenerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setTarifsButtonClickListener(listener);
        }

        viewCommands.afterApply(setTarifsButtonClickListenerCommand);
    }

    /**
     * Requisites visibility is queued under its own command, apart from its listener.
     */
    @Override
    public void setRequisitesButtonVisibility(int visibility) {
        SetRequisitesButtonVisibilityCommand setRequisitesButtonVisibilityCommand = new SetRequisitesButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setRequisitesButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setRequisitesButtonVisibility(visibility);
        }

        viewCommands.afterApply(setRequisitesButtonVisibilityCommand);
    }

    /**
     * As with the other listeners, the same object is reused by each view that attaches later.
     */
    @Override
    public void setRequisitesButtonClickListener(View.OnClickListener listener) {
        SetRequisitesButtonClickListenerCommand setRequisitesButtonClickListenerCommand = new SetRequisitesButtonClickListenerCommand(listener);
        viewCommands.beforeApply(setRequisitesButtonClickListenerCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.setRequisitesButtonClickListener(listener);
        }

        viewCommands.afterApply(setRequisitesButtonClickListenerCommand);
    }

    /**
     * Navigation uses OneExecutionStateStrategy: with a view attached the command is forwarded and
     * afterApply removes it, so a view attaching afterwards does not open payment again.
     */
    @Override
    public void goPayment(String url, String paymentContext) {
        GoPaymentCommand goPaymentCommand = new GoPaymentCommand(url, paymentContext);
        viewCommands.beforeApply(goPaymentCommand);

        // With no view attached the one-shot command stays queued and the next attaching view runs
        // it once; skipping afterApply keeps it from being dropped before delivery.
        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.goPayment(url, paymentContext);
        }

        // For the one-shot strategy this call removes the command from the queue.
        viewCommands.afterApply(goPaymentCommand);
    }

    /**
     * url and title travel together in one command, so a pending receipt navigation keeps both
     * arguments until it is delivered.
     */
    @Override
    public void goReceipt(String url, String title) {
        GoReceiptCommand goReceiptCommand = new GoReceiptCommand(url, title);
        viewCommands.beforeApply(goReceiptCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.goReceipt(url, title);
        }

        viewCommands.afterApply(goReceiptCommand);
    }

    /**
     * If called twice while no view is attached, both one-shot commands are queued and both run on
     * the next attach, in call order.
     */
    @Override
    public void goInvoiceDetails(String id, String scopeId, String scopeTypeId) {
        GoInvoiceDetailsCommand goInvoiceDetailsCommand = new GoInvoiceDetailsCommand(id, scopeId, scopeTypeId);
        viewCommands.beforeApply(goInvoiceDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.goInvoiceDetails(id, scopeId, scopeTypeId);
        }

        viewCommands.afterApply(goInvoiceDetailsCommand);
    }

    /**
     * Takes the same three ids as goInvoiceDetails and goRequisites but is a separate command, so
     * each navigation is queued and delivered on its own.
     */
    @Override
    public void goTarifs(String id, String scopeId, String scopeTypeId) {
        GoTarifsCommand goTarifsCommand = new GoTarifsCommand(id, scopeId, scopeTypeId);
        viewCommands.beforeApply(goTarifsCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.goTarifs(id, scopeId, scopeTypeId);
        }

        viewCommands.afterApply(goTarifsCommand);
    }

    /**
     * Like the other go calls, this is delivered once, either at once to attached views or to the
     * next view that attaches.
     */
    @Override
    public void goRequisites(String id, String scopeId, String scopeTypeId) {
        GoRequisitesCommand goRequisitesCommand = new GoRequisitesCommand(id, scopeId, scopeTypeId);
        viewCommands.beforeApply(goRequisitesCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.goRequisites(id, scopeId, scopeTypeId);
        }

        viewCommands.afterApply(goRequisitesCommand);
    }

    /**
     * Unlike the setters, the progress, content and error commands use AddToEndStrategy and are
     * never replaced: showProgress, showContent, showProgress leaves three commands, replayed in
     * that order to end on progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Each call adds a command even if content is already showing, so the queue grows with every
     * switch.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    /**
     * Every showError call adds another queued command, and after replay only the last state
     * switch stays visible.
     */
    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (InvoiceView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Carries the title for replay; the first super argument names the command and the second
     * selects how the queue treats it.
     */
    public class SetTitleTextCommand extends ViewCommand<InvoiceView> {
        /**
         * Final, so a replay always passes the value captured at call time.
         */
        public final String title;

        SetTitleTextCommand(String title) {
            super("setTitleText", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setTitleText(title);
        }
    }

    /**
     * One command per logo method lets the latest-only rule apply to each logo separately.
     */
    public class InitLogoCommand extends ViewCommand<InvoiceView> {
        public final String logoURL;

        InitLogoCommand(String logoURL) {
            super("initLogo", AddToEndSingleStrategy.class);
            this.logoURL = logoURL;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initLogo(logoURL);
        }
    }

    /**
     * Stores the classic logo URL for replay under its own command class.
     */
    public class InitClassicLogoCommand extends ViewCommand<InvoiceView> {
        public final String logoURL;

        InitClassicLogoCommand(String logoURL) {
            super("initClassicLogo", AddToEndSingleStrategy.class);
            this.logoURL = logoURL;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initClassicLogo(logoURL);
        }
    }

    /**
     * Holds the account number exactly as passed, with no formatting or checks.
     */
    public class InitAccountNumberTitleCommand extends ViewCommand<InvoiceView> {
        public final String accountNumber;

        InitAccountNumberTitleCommand(String accountNumber) {
            super("initAccountNumberTitle", AddToEndSingleStrategy.class);
            this.accountNumber = accountNumber;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initAccountNumberTitle(accountNumber);
        }
    }

    /**
     * Each title setter has a distinct command class, which is what keeps their latest values from
     * replacing each other.
     */
    public class SetSumTitleTextCommand extends ViewCommand<InvoiceView> {
        public final String title;

        SetSumTitleTextCommand(String title) {
            super("setSumTitleText", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setSumTitleText(title);
        }
    }

    /**
     * Stores the debt title for replay; a newer call replaces this command in the queue.
     */
    public class SetDebtTitleTextCommand extends ViewCommand<InvoiceView> {
        public final String title;

        SetDebtTitleTextCommand(String title) {
            super("setDebtTitleText", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setDebtTitleText(title);
        }
    }

    /**
     * Stores the large item title for replay; a newer call replaces this command in the queue.
     */
    public class SetLargeItemTitleTextCommand extends ViewCommand<InvoiceView> {
        public final String title;

        SetLargeItemTitleTextCommand(String title) {
            super("setLargeItemTitleText", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setLargeItemTitleText(title);
        }
    }

    /**
     * Keeps the three texts in the same order as the interface parameters, and apply passes them
     * back in that order.
     */
    public class InitPayInfoTextsCommand extends ViewCommand<InvoiceView> {
        public final String sumTotalTitle;
        public final String sumCreditTitle;
        public final String subTitle;

        InitPayInfoTextsCommand(String sumTotalTitle, String sumCreditTitle, String subTitle) {
            super("initPayInfoTexts", AddToEndSingleStrategy.class);
            this.sumTotalTitle = sumTotalTitle;
            this.sumCreditTitle = sumCreditTitle;
            this.subTitle = subTitle;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initPayInfoTexts(sumTotalTitle, sumCreditTitle, subTitle);
        }
    }

    /**
     * Holds only the message, so it can be replaced without touching the queued pay info texts.
     */
    public class InitPayInfoMessageCommand extends ViewCommand<InvoiceView> {
        public final String msg;

        InitPayInfoMessageCommand(String msg) {
            super("initPayInfoMessage", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initPayInfoMessage(msg);
        }
    }

    /**
     * Stores the primitive weight, so replay uses the exact value given to the call.
     */
    public class InitButtonsLayCommand extends ViewCommand<InvoiceView> {
        public final int weight;

        InitButtonsLayCommand(int weight) {
            super("initButtonsLay", AddToEndSingleStrategy.class);
            this.weight = weight;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initButtonsLay(weight);
        }
    }

    /**
     * Stores the visibility int unchanged; apply forwards it as received.
     */
    public class SetClassicLayVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetClassicLayVisibilityCommand(int visibility) {
            super("setClassicLayVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setClassicLayVisibility(visibility);
        }
    }

    /**
     * Separate from the classic layout command, so each layout's visibility survives
     * independently.
     */
    public class SetGraphLayVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetGraphLayVisibilityCommand(int visibility) {
            super("setGraphLayVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setGraphLayVisibility(visibility);
        }
    }

    /**
     * Holds the adapter reference, so replay gives attaching views this very instance, not a copy.
     */
    public class InitGraphRecyclerCommand extends ViewCommand<InvoiceView> {
        public final InvoicesGraphAdapter graphAdapter;

        InitGraphRecyclerCommand(InvoicesGraphAdapter graphAdapter) {
            super("initGraphRecycler", AddToEndSingleStrategy.class);
            this.graphAdapter = graphAdapter;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initGraphRecycler(graphAdapter);
        }
    }

    /**
     * Calendar visibility command; kept apart from the calendar adapter command.
     */
    public class SetCalendarLayoutVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetCalendarLayoutVisibilityCommand(int visibility) {
            super("setCalendarLayoutVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setCalendarLayoutVisibility(visibility);
        }
    }

    /**
     * Keeps the calendar adapter referenced until a newer call replaces this command.
     */
    public class InitCalendarRecyclerCommand extends ViewCommand<InvoiceView> {
        public final InvoiceCalendarAdapter calendarAdapter;

        InitCalendarRecyclerCommand(InvoiceCalendarAdapter calendarAdapter) {
            super("initCalendarRecycler", AddToEndSingleStrategy.class);
            this.calendarAdapter = calendarAdapter;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initCalendarRecycler(calendarAdapter);
        }
    }

    /**
     * Summary visibility, replayed as last set.
     */
    public class SetSummaryLayoutVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetSummaryLayoutVisibilityCommand(int visibility) {
            super("setSummaryLayoutVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setSummaryLayoutVisibility(visibility);
        }
    }

    /**
     * Keeps the details adapter referenced until a newer call replaces this command.
     */
    public class InitExpandableRecyclerCommand extends ViewCommand<InvoiceView> {
        public final InvoicesDetailsAdapter expandableAdapter;

        InitExpandableRecyclerCommand(InvoicesDetailsAdapter expandableAdapter) {
            super("initExpandableRecycler", AddToEndSingleStrategy.class);
            this.expandableAdapter = expandableAdapter;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.initExpandableRecycler(expandableAdapter);
        }
    }

    /**
     * Holds the toggle text; replaced by the next setShowHideText call.
     */
    public class SetShowHideTextCommand extends ViewCommand<InvoiceView> {
        public final String text;

        SetShowHideTextCommand(String text) {
            super("setShowHideText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setShowHideText(text);
        }
    }

    /**
     * Keeps the listener alive for as long as the command is queued.
     */
    public class SetShowHideClickListenerCommand extends ViewCommand<InvoiceView> {
        public final View.OnClickListener listener;

        SetShowHideClickListenerCommand(View.OnClickListener listener) {
            super("setShowHideClickListener", AddToEndSingleStrategy.class);
            this.listener = listener;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setShowHideClickListener(listener);
        }
    }

    /**
     * Autopay layout visibility, replaced only by another call to the same method.
     */
    public class SetAutoPayInfoLayoutVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetAutoPayInfoLayoutVisibilityCommand(int visibility) {
            super("setAutoPayInfoLayoutVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setAutoPayInfoLayoutVisibility(visibility);
        }
    }

    /**
     * Autopay text, replaced only by another setAutopayText call.
     */
    public class SetAutopayTextCommand extends ViewCommand<InvoiceView> {
        public final String text;

        SetAutopayTextCommand(String text) {
            super("setAutopayText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setAutopayText(text);
        }
    }

    /**
     * Payment button visibility, queued independently of its text and listener.
     */
    public class SetPaymentButtonVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetPaymentButtonVisibilityCommand(int visibility) {
            super("setPaymentButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setPaymentButtonVisibility(visibility);
        }
    }

    /**
     * Payment button text; a newer call drops this command from the queue.
     */
    public class SetPaymentButtonTextCommand extends ViewCommand<InvoiceView> {
        public final String text;

        SetPaymentButtonTextCommand(String text) {
            super("setPaymentButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setPaymentButtonText(text);
        }
    }

    /**
     * Stores the payment listener; replay attaches this same object to each new view.
     */
    public class SetPaymentButtonOnClickListenerCommand extends ViewCommand<InvoiceView> {
        public final View.OnClickListener listener;

        SetPaymentButtonOnClickListenerCommand(View.OnClickListener listener) {
            super("setPaymentButtonOnClickListener", AddToEndSingleStrategy.class);
            this.listener = listener;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setPaymentButtonOnClickListener(listener);
        }
    }

    /**
     * Receipt button visibility, kept until another call replaces it.
     */
    public class SetReceiptButtonVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetReceiptButtonVisibilityCommand(int visibility) {
            super("setReceiptButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setReceiptButtonVisibility(visibility);
        }
    }

    /**
     * Stores the receipt listener, which stays referenced while queued.
     */
    public class SetReceiptButtonClickListenerCommand extends ViewCommand<InvoiceView> {
        public final View.OnClickListener listener;

        SetReceiptButtonClickListenerCommand(View.OnClickListener listener) {
            super("setReceiptButtonClickListener", AddToEndSingleStrategy.class);
            this.listener = listener;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setReceiptButtonClickListener(listener);
        }
    }

    /**
     * Tarifs button visibility, kept until another call replaces it.
     */
    public class SetTarifsButtonVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetTarifsButtonVisibilityCommand(int visibility) {
            super("setTarifsButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setTarifsButtonVisibility(visibility);
        }
    }

    /**
     * Stores the Tarifs listener for replay to attaching views.
     */
    public class SetTarifsButtonClickListenerCommand extends ViewCommand<InvoiceView> {
        public final View.OnClickListener listener;

        SetTarifsButtonClickListenerCommand(View.OnClickListener listener) {
            super("setTarifsButtonClickListener", AddToEndSingleStrategy.class);
            this.listener = listener;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setTarifsButtonClickListener(listener);
        }
    }

    /**
     * Requisites button visibility, kept until another call replaces it.
     */
    public class SetRequisitesButtonVisibilityCommand extends ViewCommand<InvoiceView> {
        public final int visibility;

        SetRequisitesButtonVisibilityCommand(int visibility) {
            super("setRequisitesButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setRequisitesButtonVisibility(visibility);
        }
    }

    /**
     * Stores the Requisites listener, which stays referenced while queued.
     */
    public class SetRequisitesButtonClickListenerCommand extends ViewCommand<InvoiceView> {
        public final View.OnClickListener listener;

        SetRequisitesButtonClickListenerCommand(View.OnClickListener listener) {
            super("setRequisitesButtonClickListener", AddToEndSingleStrategy.class);
            this.listener = listener;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.setRequisitesButtonClickListener(listener);
        }
    }

    /**
     * OneExecutionStateStrategy here makes payment navigation a one-shot event rather than
     * restorable state.
     */
    public class GoPaymentCommand extends ViewCommand<InvoiceView> {
        public final String url;
        /**
         * paymentContext is passed back to goPayment exactly as received.
         */
        public final String paymentContext;

        GoPaymentCommand(String url, String paymentContext) {
            // This strategy is why afterApply removes the command once it has reached a view.
            super("goPayment", OneExecutionStateStrategy.class);
            this.url = url;
            this.paymentContext = paymentContext;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.goPayment(url, paymentContext);
        }
    }

    /**
     * Receipt navigation command; its url and title are delivered once, together.
     */
    public class GoReceiptCommand extends ViewCommand<InvoiceView> {
        public final String url;
        public final String title;

        GoReceiptCommand(String url, String title) {
            super("goReceipt", OneExecutionStateStrategy.class);
            this.url = url;
            this.title = title;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.goReceipt(url, title);
        }
    }

    /**
     * The three id strings are stored in parameter order, and apply relies on that order when
     * calling goInvoiceDetails.
     */
    public class GoInvoiceDetailsCommand extends ViewCommand<InvoiceView> {
        public final String id;
        public final String scopeId;
        public final String scopeTypeId;

        GoInvoiceDetailsCommand(String id, String scopeId, String scopeTypeId) {
            super("goInvoiceDetails", OneExecutionStateStrategy.class);
            this.id = id;
            this.scopeId = scopeId;
            this.scopeTypeId = scopeTypeId;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.goInvoiceDetails(id, scopeId, scopeTypeId);
        }
    }

    /**
     * Same three fields as the details command, but a different class, so the two navigations
     * never merge.
     */
    public class GoTarifsCommand extends ViewCommand<InvoiceView> {
        public final String id;
        public final String scopeId;
        public final String scopeTypeId;

        GoTarifsCommand(String id, String scopeId, String scopeTypeId) {
            super("goTarifs", OneExecutionStateStrategy.class);
            this.id = id;
            this.scopeId = scopeId;
            this.scopeTypeId = scopeTypeId;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.goTarifs(id, scopeId, scopeTypeId);
        }
    }

    /**
     * Same shape as GoTarifsCommand, differing only in the method that apply calls.
     */
    public class GoRequisitesCommand extends ViewCommand<InvoiceView> {
        public final String id;
        public final String scopeId;
        public final String scopeTypeId;

        GoRequisitesCommand(String id, String scopeId, String scopeTypeId) {
            super("goRequisites", OneExecutionStateStrategy.class);
            this.id = id;
            this.scopeId = scopeId;
            this.scopeTypeId = scopeTypeId;
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.goRequisites(id, scopeId, scopeTypeId);
        }
    }

    /**
     * AddToEndStrategy keeps each instance, so repeated calls grow the queue instead of replacing
     * the last one.
     */
    public class ShowProgressCommand extends ViewCommand<InvoiceView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Queued in call order with the progress and error commands; replay re-runs each one.
     */
    public class ShowContentCommand extends ViewCommand<InvoiceView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Queued alongside the progress and content commands in call order, so replay ends on
     * whichever of the three was called last.
     */
    public class ShowErrorCommand extends ViewCommand<InvoiceView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(InvoiceView mvpView) {
            mvpView.showError();
        }
    }
}
