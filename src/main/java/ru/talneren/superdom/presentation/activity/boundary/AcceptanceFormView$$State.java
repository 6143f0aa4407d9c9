/*
 * Sits between callers and the acceptance form screen so that calls made while no view is attached
 * still take effect later. Every method follows one pattern. It wraps its arguments in a matching
 * inner command and lets viewCommands store that command by the command's strategy. It then calls
 * the same method on each attached view and lets viewCommands finish the command. The strategy
 * named in each command decides how long it is kept: the next call of its kind replaces it, calls
 * are appended and all kept, or it is dropped after one delivery.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.ButtonsItem;
import ru.talneren.superdom.data.http.model.response.data.CategoriesItem;

/**
 * View state for AcceptanceFormView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class AcceptanceFormView$$State extends MvpViewState<AcceptanceFormView> implements AcceptanceFormView {

    /**
     * Stores a FillHeaderCommand that replaces any earlier one, so only the latest header is
     * replayed. Example: fillHeader("A", "x") then fillHeader("B", "y") while detached leaves only
     * ("B", "y") for the next view.
     */
    @Override
    public void fillHeader(String title, String description) {
        FillHeaderCommand fillHeaderCommand = new FillHeaderCommand(title, description);
        // beforeApply runs ahead of the view check so the command is stored even when no view is
        // attached.
        viewCommands.beforeApply(fillHeaderCommand);

        // Returning here skips afterApply; the command already stored is what a view receives on
        // attaching.
        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
            mvpView.fillHeader(title, description);
        }

        // For AddToEndSingleStrategy, afterApply leaves the command stored, so later attaches
        // still get this header.
        viewCommands.afterApply(fillHeaderCommand);
    }

    /**
     * The categories list is kept by reference, not copied. A replay shows whatever the list holds
     * at replay time, and a newer showDefects call replaces it.
     */
    @Override
    public void showDefects(List<CategoriesItem> categories) {
        ShowDefectsCommand showDefectsCommand = new ShowDefectsCommand(categories);
        viewCommands.beforeApply(showDefectsCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
            mvpView.showDefects(categories);
        }

        viewCommands.afterApply(showDefectsCommand);
    }

    @Override
    public void initActionButton(ButtonsItem button) {
        InitActionButtonCommand initActionButtonCommand = new InitActionButtonCommand(button);
        viewCommands.beforeApply(initActionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
            mvpView.initActionButton(button);
        }

        viewCommands.afterApply(initActionButtonCommand);
    }

    /**
     * One-shot. With a view attached, afterApply removes the command right after the loop, so the
     * dialog is not shown again on a later attach. With no view, the early return keeps it stored:
     * the first view to attach shows the dialog, and then the command is dropped.
     */
    @Override
    public void showFinishedAcceptanceDialog(String message, boolean withSignature) {
        ShowFinishedAcceptanceDialogCommand showFinishedAcceptanceDialogCommand = new ShowFinishedAcceptanceDialogCommand(message, withSignature);
        viewCommands.beforeApply(showFinishedAcceptanceDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
            mvpView.showFinishedAcceptanceDialog(message, withSignature);
        }

        viewCommands.afterApply(showFinishedAcceptanceDialogCommand);
    }

    /**
     * Takes the same one-shot path as showFinishedAcceptanceDialog, so an error reported while
     * detached appears once, on the next attach.
     */
    @Override
    public void showAcceptanceFinishedError(String errorMessage) {
        ShowAcceptanceFinishedErrorCommand showAcceptanceFinishedErrorCommand = new ShowAcceptanceFinishedErrorCommand(errorMessage);
        viewCommands.beforeApply(showAcceptanceFinishedErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
            mvpView.showAcceptanceFinishedError(errorMessage);
        }

        viewCommands.afterApply(showAcceptanceFinishedErrorCommand);
    }

    @Override
    public void acceptanceFinishedSuccess() {
        AcceptanceFinishedSuccessCommand acceptanceFinishedSuccessCommand = new AcceptanceFinishedSuccessCommand();
        viewCommands.beforeApply(acceptanceFinishedSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
            mvpView.acceptanceFinishedSuccess();
        }

        viewCommands.afterApply(acceptanceFinishedSuccessCommand);
    }

    /**
     * Appended under AddToEndStrategy. Each message stays stored and is replayed again, in call
     * order, to a view that attaches.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * showProgress, showContent and showError are appended, not replaced. Example: calling
     * showProgress and then showContent while detached gives a new view both, in that order, so it
     * ends on content.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceFormView mvpView : views) {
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

        for (AcceptanceFormView mvpView : views) {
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

        for (AcceptanceFormView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Captures the header arguments at call time so that a later replay uses exactly them.
     */
    public class FillHeaderCommand extends ViewCommand<AcceptanceFormView> {
        public final String title;
        public final String description;

        FillHeaderCommand(String title, String description) {
            // The first argument is the command's tag, the method name here; the second names the
            // strategy that viewCommands applies to this command.
            super("fillHeader", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.fillHeader(title, description);
        }
    }

    public class ShowDefectsCommand extends ViewCommand<AcceptanceFormView> {
        public final List<CategoriesItem> categories;

        ShowDefectsCommand(List<CategoriesItem> categories) {
            super("showDefects", AddToEndSingleStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.showDefects(categories);
        }
    }

    public class InitActionButtonCommand extends ViewCommand<AcceptanceFormView> {
        public final ButtonsItem button;

        InitActionButtonCommand(ButtonsItem button) {
            super("initActionButton", AddToEndSingleStrategy.class);
            this.button = button;
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.initActionButton(button);
        }
    }

    public class ShowFinishedAcceptanceDialogCommand extends ViewCommand<AcceptanceFormView> {
        public final String message;
        public final boolean withSignature;

        ShowFinishedAcceptanceDialogCommand(String message, boolean withSignature) {
            // OneExecutionStateStrategy matches the annotation on showFinishedAcceptanceDialog,
            // and it is what removes the command after its first delivery.
            super("showFinishedAcceptanceDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.withSignature = withSignature;
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.showFinishedAcceptanceDialog(message, withSignature);
        }
    }

    public class ShowAcceptanceFinishedErrorCommand extends ViewCommand<AcceptanceFormView> {
        public final String errorMessage;

        ShowAcceptanceFinishedErrorCommand(String errorMessage) {
            super("showAcceptanceFinishedError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.showAcceptanceFinishedError(errorMessage);
        }
    }

    public class AcceptanceFinishedSuccessCommand extends ViewCommand<AcceptanceFormView> {
        AcceptanceFinishedSuccessCommand() {
            super("acceptanceFinishedSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.acceptanceFinishedSuccess();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<AcceptanceFormView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Unlike the header and defect commands, each SetErrorMessageCommand is appended
            // alongside earlier ones rather than replacing them.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AcceptanceFormView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<AcceptanceFormView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AcceptanceFormView> {
        ShowErrorCommand() {
            // This command is appended like ShowProgressCommand and ShowContentCommand, so the
            // order of these three among the stored commands decides which state a replayed view
            // ends in.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceFormView mvpView) {
            mvpView.showError();
        }
    }
}
