/*
 * Mirrors DealStagesView so a presenter can call it whether or not a screen is attached. Each
 * override builds a command object, lets the command's strategy update the stored queue through
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply. The
 * nested command classes hold the arguments and replay them through apply. Which commands survive
 * in the queue depends on the strategy class passed to each constructor: AddToEndSingleStrategy
 * keeps the latest call per tag, AddToEndStrategy keeps every call, and OneExecutionStateStrategy
 * drops a command once it has been applied.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.item.DealStagesDocumentItem;
import ru.talneren.superdom.data.http.model.response.item.DealStagesLinkItem;
import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem;
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem;

/**
 * View state for DealStagesView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class DealStagesView$$State extends MvpViewState<DealStagesView> implements DealStagesView {

    @Override
    public void fillHeader(String title, String subtitle) {
        // The command is built even when no view is attached, because the queue is what a later
        // view is restored from; title and subtitle are kept exactly as passed, null included.
        FillHeaderCommand fillHeaderCommand = new FillHeaderCommand(title, subtitle);
        // Must run before the views are called: for the AddToEndSingleStrategy used by this
        // command it drops any earlier fillHeader command and appends this one, so calling with
        // (A, B) and then (C, D) leaves only (C, D) to replay.
        viewCommands.beforeApply(fillHeaderCommand);

        // With no view attached the method stops after recording, so afterApply is skipped; for a
        // one-execution command this is what keeps it queued until a view attaches and receives
        // it.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same arguments, one after another in the iteration order of
        // views.
        for (DealStagesView mvpView : views) {
            mvpView.fillHeader(title, subtitle);
        }

        // Runs only after every attached view has been called; for the two AddToEnd strategies it
        // leaves the queue as it is, while OneExecutionStateStrategy removes the command here so
        // it is not replayed later.
        viewCommands.afterApply(fillHeaderCommand);
    }

    @Override
    public void fillDescription(String description) {
        FillDescriptionCommand fillDescriptionCommand = new FillDescriptionCommand(description);
        viewCommands.beforeApply(fillDescriptionCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.fillDescription(description);
        }

        viewCommands.afterApply(fillDescriptionCommand);
    }

    @Override
    public void fillForm(ArrayList<ServiceFormItem> form, boolean formIsAvailable) {
        // The form list and its availability flag travel in one command, so replay always restores
        // the pair from the same call rather than a list from one call and a flag from another.
        FillFormCommand fillFormCommand = new FillFormCommand(form, formIsAvailable);
        viewCommands.beforeApply(fillFormCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.fillForm(form, formIsAvailable);
        }

        viewCommands.afterApply(fillFormCommand);
    }

    @Override
    public void fillInvoices(ArrayList<PZBInvoicesItem> invoices) {
        // Same record-then-forward order as fillHeader; an empty invoice list is recorded and
        // forwarded like any other and replaces an earlier non-empty list on replay.
        FillInvoicesCommand fillInvoicesCommand = new FillInvoicesCommand(invoices);
        viewCommands.beforeApply(fillInvoicesCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.fillInvoices(invoices);
        }

        viewCommands.afterApply(fillInvoicesCommand);
    }

    @Override
    public void fillDocuments(ArrayList<DealStagesDocumentItem> documents) {
        FillDocumentsCommand fillDocumentsCommand = new FillDocumentsCommand(documents);
        viewCommands.beforeApply(fillDocumentsCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.fillDocuments(documents);
        }

        viewCommands.afterApply(fillDocumentsCommand);
    }

    @Override
    public void fillLinks(ArrayList<DealStagesLinkItem> links) {
        // The links list is recorded under its own tag, so replacing the links leaves the queued
        // documents, invoices and form untouched.
        FillLinksCommand fillLinksCommand = new FillLinksCommand(links);
        viewCommands.beforeApply(fillLinksCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.fillLinks(links);
        }

        viewCommands.afterApply(fillLinksCommand);
    }

    @Override
    public void setStagesInfo(String stagesInfo) {
        SetStagesInfoCommand setStagesInfoCommand = new SetStagesInfoCommand(stagesInfo);
        viewCommands.beforeApply(setStagesInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.setStagesInfo(stagesInfo);
        }

        viewCommands.afterApply(setStagesInfoCommand);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // Recorded under OneExecutionStateStrategy: with a view attached the dialog is shown and
        // the command is removed again in afterApply, so re-attaching a view does not show it
        // twice; without a view it waits in the queue for the next attach.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showProgressDialog() {
        // showProgressDialog and closeProgressDialog have separate tags and both run once, so if
        // both are called while no view is attached, both wait and are replayed in call order,
        // open and then close.
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.showProgressDialog();
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    @Override
    public void closeProgressDialog() {
        CloseProgressDialogCommand closeProgressDialogCommand = new CloseProgressDialogCommand();
        viewCommands.beforeApply(closeProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.closeProgressDialog();
        }

        viewCommands.afterApply(closeProgressDialogCommand);
    }

    @Override
    public void showScreenStatusFormSend(String message) {
        ShowScreenStatusFormSendCommand showScreenStatusFormSendCommand = new ShowScreenStatusFormSendCommand(message);
        viewCommands.beforeApply(showScreenStatusFormSendCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.showScreenStatusFormSend(message);
        }

        viewCommands.afterApply(showScreenStatusFormSendCommand);
    }

    @Override
    public void closeScreen() {
        // Once-only like the dialogs: a close delivered to a view is not replayed to a view that
        // attaches later, yet a call made while detached is delivered on the next attach.
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.closeScreen();
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    /**
     * setErrorMessage, showProgress, showContent and showError are not declared in DealStagesView
     * itself and are reached through NewBasePageView; their commands use AddToEndStrategy.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DealStagesView mvpView : views) {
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

        for (DealStagesView mvpView : views) {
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

        for (DealStagesView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class FillHeaderCommand extends ViewCommand<DealStagesView> {
        public final String title;
        public final String subtitle;

        FillHeaderCommand(String title, String subtitle) {
            // The tag "fillHeader" is what AddToEndSingleStrategy matches on when dropping older
            // copies; each fill and set command below uses its own method name as tag, so
            // replacing the header never removes the description.
            super("fillHeader", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.fillHeader(title, subtitle);
        }
    }

    public class FillDescriptionCommand extends ViewCommand<DealStagesView> {
        public final String description;

        FillDescriptionCommand(String description) {
            super("fillDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.fillDescription(description);
        }
    }

    public class FillFormCommand extends ViewCommand<DealStagesView> {
        /**
         * Holds the caller's list reference, not a copy; if the caller later changes that list, a
         * replay hands the changed contents to the newly attached view.
         */
        public final ArrayList<ServiceFormItem> form;
        public final boolean formIsAvailable;

        FillFormCommand(ArrayList<ServiceFormItem> form, boolean formIsAvailable) {
            super("fillForm", AddToEndSingleStrategy.class);
            this.form = form;
            this.formIsAvailable = formIsAvailable;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.fillForm(form, formIsAvailable);
        }
    }

    public class FillInvoicesCommand extends ViewCommand<DealStagesView> {
        public final ArrayList<PZBInvoicesItem> invoices;

        FillInvoicesCommand(ArrayList<PZBInvoicesItem> invoices) {
            super("fillInvoices", AddToEndSingleStrategy.class);
            this.invoices = invoices;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.fillInvoices(invoices);
        }
    }

    public class FillDocumentsCommand extends ViewCommand<DealStagesView> {
        public final ArrayList<DealStagesDocumentItem> documents;

        FillDocumentsCommand(ArrayList<DealStagesDocumentItem> documents) {
            super("fillDocuments", AddToEndSingleStrategy.class);
            this.documents = documents;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.fillDocuments(documents);
        }
    }

    public class FillLinksCommand extends ViewCommand<DealStagesView> {
        public final ArrayList<DealStagesLinkItem> links;

        FillLinksCommand(ArrayList<DealStagesLinkItem> links) {
            super("fillLinks", AddToEndSingleStrategy.class);
            this.links = links;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.fillLinks(links);
        }
    }

    public class SetStagesInfoCommand extends ViewCommand<DealStagesView> {
        public final String stagesInfo;

        SetStagesInfoCommand(String stagesInfo) {
            super("setStagesInfo", AddToEndSingleStrategy.class);
            this.stagesInfo = stagesInfo;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.setStagesInfo(stagesInfo);
        }
    }

    /**
     * Carries the title and message only until the single delivery; after that the command is
     * dropped from the queue.
     */
    public class ShowErrorDialogCommand extends ViewCommand<DealStagesView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<DealStagesView> {
        ShowProgressDialogCommand() {
            super("showProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    public class CloseProgressDialogCommand extends ViewCommand<DealStagesView> {
        CloseProgressDialogCommand() {
            super("closeProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.closeProgressDialog();
        }
    }

    public class ShowScreenStatusFormSendCommand extends ViewCommand<DealStagesView> {
        public final String message;

        ShowScreenStatusFormSendCommand(String message) {
            super("showScreenStatusFormSend", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.showScreenStatusFormSend(message);
        }
    }

    public class CloseScreenCommand extends ViewCommand<DealStagesView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.closeScreen();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<DealStagesView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEndStrategy appends without removing earlier entries, so every setErrorMessage
            // call stays queued and a re-attached view is handed each of them in call order.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<DealStagesView> {
        ShowProgressCommand() {
            // Under AddToEndStrategy, showProgress, showContent and showError accumulate: after
            // showProgress, showContent, showProgress the queue holds three commands and replay
            // runs them in that order, so the last call made is also the last one replayed, and
            // the queue grows with every call.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<DealStagesView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<DealStagesView> {
        ShowErrorCommand() {
            // showError accumulates in the same way; its command carries no data, only the fact of
            // the call.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(DealStagesView mvpView) {
            mvpView.showError();
        }
    }
}
