/*
 * Mirrors each call made on MortgageProviderInputCodeBottomSheetView onto the views attached to
 * this state. It also keeps a queue of command objects, so that a view attaching later is brought
 * to the same screen. Each public method builds a command and hands it to the inherited
 * viewCommands queue through beforeApply. It then forwards the call to every view in the inherited
 * views collection and finishes with afterApply. The strategy class given to each command's
 * constructor decides how the queue changes: AddToEndSingle replaces the earlier command with the
 * same tag, AddToEnd piles commands up, and OneExecution drops the goAction command once it is
 * delivered.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for MortgageProviderInputCodeBottomSheetView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class MortgageProviderInputCodeBottomSheetView$$State extends MvpViewState<MortgageProviderInputCodeBottomSheetView> implements MortgageProviderInputCodeBottomSheetView {

    /**
     * Recording happens before the hasNotView check, so a title set while no view is attached is
     * not lost: it waits in the queue and is shown when a view attaches. Under AddToEndSingle,
     * showTitle("A") followed by showTitle("B") leaves only the "B" command queued.
     */
    @Override
    public void showTitle(String text) {
        ShowTitleCommand showTitleCommand = new ShowTitleCommand(text);
        viewCommands.beforeApply(showTitleCommand);

        // With no view attached the method returns before afterApply, so for every strategy the
        // command stays in the queue exactly as beforeApply left it.
        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.showTitle(text);
        }

        // afterApply runs only after every attached view has received the call; for the
        // AddToEndSingle strategy used here it leaves the queue as it is, unlike the strategy of
        // goAction.
        viewCommands.afterApply(showTitleCommand);
    }

    @Override
    public void showDescription(String text) {
        ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(text);
        viewCommands.beforeApply(showDescriptionCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.showDescription(text);
        }

        viewCommands.afterApply(showDescriptionCommand);
    }

    @Override
    public void initCodeInputField(String title) {
        InitCodeInputFieldCommand initCodeInputFieldCommand = new InitCodeInputFieldCommand(title);
        viewCommands.beforeApply(initCodeInputFieldCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.initCodeInputField(title);
        }

        viewCommands.afterApply(initCodeInputFieldCommand);
    }

    /**
     * The number and text input-type commands have different tags, so neither removes the other;
     * each call only moves its own command to the end of the queue. Example: number, then text,
     * then number leaves [text, number] queued, so a reattached view ends on the number input
     * type.
     */
    @Override
    public void setInputTypeNumberToEnterCode() {
        SetInputTypeNumberToEnterCodeCommand setInputTypeNumberToEnterCodeCommand = new SetInputTypeNumberToEnterCodeCommand();
        viewCommands.beforeApply(setInputTypeNumberToEnterCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.setInputTypeNumberToEnterCode();
        }

        viewCommands.afterApply(setInputTypeNumberToEnterCodeCommand);
    }

    @Override
    public void setInputTypeTextToEnterCode() {
        SetInputTypeTextToEnterCodeCommand setInputTypeTextToEnterCodeCommand = new SetInputTypeTextToEnterCodeCommand();
        viewCommands.beforeApply(setInputTypeTextToEnterCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.setInputTypeTextToEnterCode();
        }

        viewCommands.afterApply(setInputTypeTextToEnterCodeCommand);
    }

    /**
     * Showing and hiding the error title also use two tags, so both commands can sit in the queue.
     * showCodeInputFieldErrorTitle("Wrong code") followed by hideCodeInputFieldErrorTitle() leaves
     * [show, hide], and a reattached view shows the title and then hides it.
     */
    @Override
    public void showCodeInputFieldErrorTitle(String message) {
        ShowCodeInputFieldErrorTitleCommand showCodeInputFieldErrorTitleCommand = new ShowCodeInputFieldErrorTitleCommand(message);
        viewCommands.beforeApply(showCodeInputFieldErrorTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.showCodeInputFieldErrorTitle(message);
        }

        viewCommands.afterApply(showCodeInputFieldErrorTitleCommand);
    }

    @Override
    public void hideCodeInputFieldErrorTitle() {
        HideCodeInputFieldErrorTitleCommand hideCodeInputFieldErrorTitleCommand = new HideCodeInputFieldErrorTitleCommand();
        viewCommands.beforeApply(hideCodeInputFieldErrorTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.hideCodeInputFieldErrorTitle();
        }

        viewCommands.afterApply(hideCodeInputFieldErrorTitleCommand);
    }

    @Override
    public void initActionButton(String title) {
        InitActionButtonCommand initActionButtonCommand = new InitActionButtonCommand(title);
        viewCommands.beforeApply(initActionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.initActionButton(title);
        }

        viewCommands.afterApply(initActionButtonCommand);
    }

    /**
     * Only the latest flag survives in the queue: calling with true and then with false leaves one
     * command holding false.
     */
    @Override
    public void actionButtonIsEnabled(boolean isEnable) {
        ActionButtonIsEnabledCommand actionButtonIsEnabledCommand = new ActionButtonIsEnabledCommand(isEnable);
        viewCommands.beforeApply(actionButtonIsEnabledCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.actionButtonIsEnabled(isEnable);
        }

        viewCommands.afterApply(actionButtonIsEnabledCommand);
    }

    /**
     * Loading and loaded are separate tags like the input-type pair, so replay ends on whichever
     * of the two was called last.
     */
    @Override
    public void actionButtonLoading() {
        ActionButtonLoadingCommand actionButtonLoadingCommand = new ActionButtonLoadingCommand();
        viewCommands.beforeApply(actionButtonLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.actionButtonLoading();
        }

        viewCommands.afterApply(actionButtonLoadingCommand);
    }

    @Override
    public void actionButtonLoaded() {
        ActionButtonLoadedCommand actionButtonLoadedCommand = new ActionButtonLoadedCommand();
        viewCommands.beforeApply(actionButtonLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.actionButtonLoaded();
        }

        viewCommands.afterApply(actionButtonLoadedCommand);
    }

    /**
     * goAction is the only call in this class under OneExecutionStateStrategy, which the interface
     * sets on this method. When a view is attached, afterApply removes the command right after
     * delivery, so it is never replayed. When none is attached, the early return keeps the command
     * queued until the next view attaches and receives it once.
     */
    @Override
    public void goAction(String action) {
        GoActionCommand goActionCommand = new GoActionCommand(action);
        viewCommands.beforeApply(goActionCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.goAction(action);
        }

        viewCommands.afterApply(goActionCommand);
    }

    /**
     * setErrorMessage and the three page-state calls below use AddToEndStrategy, which comes from
     * the type annotation of NewBasePageView. Every call therefore adds another command and none
     * is removed. After setErrorMessage("T1", "M1") and setErrorMessage("T2", "M2"), a new view
     * gets both calls in order and ends with T2 and M2.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Because these commands accumulate, a reattached view replays the whole history. For example,
     * showProgress, showContent and showError leave three commands, and the view passes through
     * each state to end in the error state.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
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

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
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

        for (MortgageProviderInputCodeBottomSheetView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Each nested command stores the call's arguments in final fields and, in apply, repeats the
     * same call on a single view. The string passed to super is the tag that AddToEndSingle
     * matches when it removes an earlier copy.
     */
    public class ShowTitleCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final String text;

        ShowTitleCommand(String text) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.showTitle(text);
        }
    }

    public class ShowDescriptionCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final String text;

        ShowDescriptionCommand(String text) {
            super("showDescription", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.showDescription(text);
        }
    }

    public class InitCodeInputFieldCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final String title;

        InitCodeInputFieldCommand(String title) {
            super("initCodeInputField", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.initCodeInputField(title);
        }
    }

    /**
     * A command without arguments carries only its tag and strategy, so two instances with the
     * same tag are interchangeable for the queue.
     */
    public class SetInputTypeNumberToEnterCodeCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        SetInputTypeNumberToEnterCodeCommand() {
            super("setInputTypeNumberToEnterCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.setInputTypeNumberToEnterCode();
        }
    }

    public class SetInputTypeTextToEnterCodeCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        SetInputTypeTextToEnterCodeCommand() {
            super("setInputTypeTextToEnterCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.setInputTypeTextToEnterCode();
        }
    }

    public class ShowCodeInputFieldErrorTitleCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final String message;

        ShowCodeInputFieldErrorTitleCommand(String message) {
            super("showCodeInputFieldErrorTitle", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.showCodeInputFieldErrorTitle(message);
        }
    }

    public class HideCodeInputFieldErrorTitleCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        HideCodeInputFieldErrorTitleCommand() {
            super("hideCodeInputFieldErrorTitle", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.hideCodeInputFieldErrorTitle();
        }
    }

    public class InitActionButtonCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final String title;

        InitActionButtonCommand(String title) {
            super("initActionButton", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.initActionButton(title);
        }
    }

    /**
     * The flag is stored in the command, so replay passes the value from the call that created it.
     */
    public class ActionButtonIsEnabledCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final boolean isEnable;

        ActionButtonIsEnabledCommand(boolean isEnable) {
            super("actionButtonIsEnabled", AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.actionButtonIsEnabled(isEnable);
        }
    }

    public class ActionButtonLoadingCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        ActionButtonLoadingCommand() {
            super("actionButtonLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.actionButtonLoading();
        }
    }

    public class ActionButtonLoadedCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        ActionButtonLoadedCommand() {
            super("actionButtonLoaded", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.actionButtonLoaded();
        }
    }

    /**
     * The action string is held until delivery; this is the only command in this class whose
     * strategy removes it after use.
     */
    public class GoActionCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final String action;

        GoActionCommand(String action) {
            super("goAction", OneExecutionStateStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.goAction(action);
        }
    }

    /**
     * Each such command keeps its own title and message, so under AddToEnd the queue can hold
     * several different error texts at once.
     */
    public class SetErrorMessageCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * Unlike the AddToEndSingle commands above, this tag is not used to remove older copies, so
     * repeated showProgress calls each leave a command behind.
     */
    public class ShowProgressCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * showError carries no arguments. Any title and message reach the view only through separate
     * setErrorMessage commands, which on replay run in the order they were called relative to this
     * one.
     */
    public class ShowErrorCommand extends ViewCommand<MortgageProviderInputCodeBottomSheetView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MortgageProviderInputCodeBottomSheetView mvpView) {
            mvpView.showError();
        }
    }
}
