/*
 * Records and forwards the acceptance-documents screen calls: header, document list, description
 * buttons, action button, defect remediation text, progress bar, defect box visibility, and the
 * error and loading switches. Each method builds a command, records it with
 * viewCommands.beforeApply, forwards it to every attached view and then calls afterApply. Without
 * a view, the method returns early and the command waits for one. The screen-data commands use
 * AddToEndSingleStrategy, so a later call of the same kind replaces the earlier queued one.
 * setErrorMessage, showProgress, showContent and showError use AddToEndStrategy and pile up in
 * call order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentItem;
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem;

/**
 * View state for AcceptanceDocumentsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class AcceptanceDocumentsView$$State extends MvpViewState<AcceptanceDocumentsView> implements AcceptanceDocumentsView {

    @Override
    public void fillHeader(String title, String description, boolean hasDefectsHistory) {
        // A second fillHeader removes the first one from the queue, so a view that attaches later
        // gets only the newest title, description and history flag.
        FillHeaderCommand fillHeaderCommand = new FillHeaderCommand(title, description, hasDefectsHistory);
        viewCommands.beforeApply(fillHeaderCommand);

        // Returning here skips afterApply; the command is already queued and is replayed when a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.fillHeader(title, description, hasDefectsHistory);
        }

        viewCommands.afterApply(fillHeaderCommand);
    }

    @Override
    public void fillDocuments(List<AcceptanceDocumentItem> documents) {
        // Only the latest list is replayed. For example, fillDocuments(a) followed by
        // fillDocuments(b) leaves only b queued; the list is held as it was passed.
        FillDocumentsCommand fillDocumentsCommand = new FillDocumentsCommand(documents);
        viewCommands.beforeApply(fillDocumentsCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.fillDocuments(documents);
        }

        viewCommands.afterApply(fillDocumentsCommand);
    }

    @Override
    public void setDescriptionButton(List<ButtonsItem> buttons) {
        // The button list is replaced as a whole on each call; an empty list is recorded and
        // forwarded like any other.
        SetDescriptionButtonCommand setDescriptionButtonCommand = new SetDescriptionButtonCommand(buttons);
        viewCommands.beforeApply(setDescriptionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.setDescriptionButton(buttons);
        }

        viewCommands.afterApply(setDescriptionButtonCommand);
    }

    @Override
    public void initActionButton(ButtonsItem button) {
        // Only the most recent action button stays queued for views that attach later.
        InitActionButtonCommand initActionButtonCommand = new InitActionButtonCommand(button);
        viewCommands.beforeApply(initActionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.initActionButton(button);
        }

        viewCommands.afterApply(initActionButtonCommand);
    }

    @Override
    public void showDefectsRemediationProgress(String text) {
        // Later texts replace earlier ones in the queue, so a reattached view receives one
        // remediation text, the newest.
        ShowDefectsRemediationProgressCommand showDefectsRemediationProgressCommand = new ShowDefectsRemediationProgressCommand(text);
        viewCommands.beforeApply(showDefectsRemediationProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.showDefectsRemediationProgress(text);
        }

        viewCommands.afterApply(showDefectsRemediationProgressCommand);
    }

    @Override
    public void fillProgressBar(int defectsFixed, int defectsTotal, String color) {
        // For example, fillProgressBar(3, 10, c) followed by fillProgressBar(7, 10, c) leaves only
        // the (7, 10) command, which a late view receives. The counts and the color string are
        // passed on without checks.
        FillProgressBarCommand fillProgressBarCommand = new FillProgressBarCommand(defectsFixed, defectsTotal, color);
        viewCommands.beforeApply(fillProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.fillProgressBar(defectsFixed, defectsTotal, color);
        }

        viewCommands.afterApply(fillProgressBarCommand);
    }

    @Override
    public void defectInfoContainerIsVisible(boolean isVisible) {
        // Only the last flag stays queued, so a reattached view receives the latest visibility
        // rather than a sequence of toggles.
        DefectInfoContainerIsVisibleCommand defectInfoContainerIsVisibleCommand = new DefectInfoContainerIsVisibleCommand(isVisible);
        viewCommands.beforeApply(defectInfoContainerIsVisibleCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.defectInfoContainerIsVisible(isVisible);
        }

        viewCommands.afterApply(defectInfoContainerIsVisibleCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        // Unlike the screen-data commands, every error message is kept: two calls queue two
        // commands, and both are replayed in order.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        // The three switches keep one queue entry per call, in call order, and replay ends on
        // whichever was called last.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AcceptanceDocumentsView mvpView : views) {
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

        for (AcceptanceDocumentsView mvpView : views) {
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

        for (AcceptanceDocumentsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Holds the header arguments and passes the method-name tag and AddToEndSingleStrategy to
     * ViewCommand; apply repeats fillHeader on the given view.
     */
    public class FillHeaderCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final String title;
        public final String description;
        public final boolean hasDefectsHistory;

        FillHeaderCommand(String title, String description, boolean hasDefectsHistory) {
            super("fillHeader", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
            this.hasDefectsHistory = hasDefectsHistory;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.fillHeader(title, description, hasDefectsHistory);
        }
    }

    public class FillDocumentsCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final List<AcceptanceDocumentItem> documents;

        FillDocumentsCommand(List<AcceptanceDocumentItem> documents) {
            super("fillDocuments", AddToEndSingleStrategy.class);
            this.documents = documents;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.fillDocuments(documents);
        }
    }

    public class SetDescriptionButtonCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final List<ButtonsItem> buttons;

        SetDescriptionButtonCommand(List<ButtonsItem> buttons) {
            super("setDescriptionButton", AddToEndSingleStrategy.class);
            this.buttons = buttons;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.setDescriptionButton(buttons);
        }
    }

    public class InitActionButtonCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final ButtonsItem button;

        InitActionButtonCommand(ButtonsItem button) {
            super("initActionButton", AddToEndSingleStrategy.class);
            this.button = button;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.initActionButton(button);
        }
    }

    public class ShowDefectsRemediationProgressCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final String text;

        ShowDefectsRemediationProgressCommand(String text) {
            super("showDefectsRemediationProgress", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.showDefectsRemediationProgress(text);
        }
    }

    /**
     * defectsFixed and defectsTotal are stored as given; any ratio between them is left to the
     * view.
     */
    public class FillProgressBarCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final int defectsFixed;
        public final int defectsTotal;
        public final String color;

        FillProgressBarCommand(int defectsFixed, int defectsTotal, String color) {
            super("fillProgressBar", AddToEndSingleStrategy.class);
            this.defectsFixed = defectsFixed;
            this.defectsTotal = defectsTotal;
            this.color = color;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.fillProgressBar(defectsFixed, defectsTotal, color);
        }
    }

    public class DefectInfoContainerIsVisibleCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final boolean isVisible;

        DefectInfoContainerIsVisibleCommand(boolean isVisible) {
            super("defectInfoContainerIsVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.defectInfoContainerIsVisible(isVisible);
        }
    }

    /**
     * This command uses AddToEndStrategy, not the AddToEndSingleStrategy of the screen-data
     * commands above, so repeated errors are not collapsed.
     */
    public class SetErrorMessageCommand extends ViewCommand<AcceptanceDocumentsView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * The command carries no arguments; its queue position alone decides when the progress switch
     * is replayed.
     */
    public class ShowProgressCommand extends ViewCommand<AcceptanceDocumentsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<AcceptanceDocumentsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AcceptanceDocumentsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(AcceptanceDocumentsView mvpView) {
            mvpView.showError();
        }
    }
}
