/*
 * Relays each NewCodeRegistrationView call to the attached views and records it as a command, so a
 * view that attaches later can be brought up to date. Every method follows the same order: build
 * the command, let viewCommands.beforeApply place it in the queue by its strategy, and return
 * early if hasNotView reports no view. Otherwise it calls each view in views and finishes with
 * afterApply. Two strategies are used: AddToEnd for screen content and page state, which keeps
 * every call, and OneExecution for screen openings and analytics events, which are removed once
 * they reach a view.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;

/**
 * View state for NewCodeRegistrationView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class NewCodeRegistrationView$$State extends MvpViewState<NewCodeRegistrationView> implements NewCodeRegistrationView {

    /**
     * Under OneExecution the screen opening is either delivered now and removed by afterApply, or,
     * with no view attached, held and delivered once to the next view that attaches. It is never
     * replayed after that.
     */
    @Override
    public void openCreatePin() {
        OpenCreatePinCommand openCreatePinCommand = new OpenCreatePinCommand();
        viewCommands.beforeApply(openCreatePinCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.openCreatePin();
        }

        viewCommands.afterApply(openCreatePinCommand);
    }

    /**
     * Under AddToEnd every clear call stays in the queue, so a reattached view replays each one in
     * its original place among the other content commands. A clear recorded after
     * incorrectCodeIsVisible(true) runs after it again on replay.
     */
    @Override
    public void clearTextEditCode() {
        ClearTextEditCodeCommand clearTextEditCodeCommand = new ClearTextEditCodeCommand();
        viewCommands.beforeApply(clearTextEditCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.clearTextEditCode();
        }

        viewCommands.afterApply(clearTextEditCodeCommand);
    }

    /**
     * Each call adds a command holding the given GetAuthCodeData reference. With two calls, a new
     * view receives both in order and is left with the data from the second.
     */
    @Override
    public void setUIFromAuthCodeData(GetAuthCodeData authCodeData) {
        SetUIFromAuthCodeDataCommand setUIFromAuthCodeDataCommand = new SetUIFromAuthCodeDataCommand(authCodeData);
        viewCommands.beforeApply(setUIFromAuthCodeDataCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.setUIFromAuthCodeData(authCodeData);
        }

        viewCommands.afterApply(setUIFromAuthCodeDataCommand);
    }

    /**
     * Both values accumulate: true then false queues two commands, so replay shows the
     * incorrect-code state and then hides it, ending hidden as on the live view.
     */
    @Override
    public void incorrectCodeIsVisible(boolean isVisible) {
        IncorrectCodeIsVisibleCommand incorrectCodeIsVisibleCommand = new IncorrectCodeIsVisibleCommand(isVisible);
        viewCommands.beforeApply(incorrectCodeIsVisibleCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.incorrectCodeIsVisible(isVisible);
        }

        viewCommands.afterApply(incorrectCodeIsVisibleCommand);
    }

    /**
     * This call and the next two navigation calls take the readyPhone string and use OneExecution,
     * so an opening is not replayed to views that attach after it was delivered.
     */
    @Override
    public void openInputPasswordScreen(String readyPhone) {
        OpenInputPasswordScreenCommand openInputPasswordScreenCommand = new OpenInputPasswordScreenCommand(readyPhone);
        viewCommands.beforeApply(openInputPasswordScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.openInputPasswordScreen(readyPhone);
        }

        viewCommands.afterApply(openInputPasswordScreenCommand);
    }

    @Override
    public void startScreenSetPassword(String readyPhone) {
        StartScreenSetPasswordCommand startScreenSetPasswordCommand = new StartScreenSetPasswordCommand(readyPhone);
        viewCommands.beforeApply(startScreenSetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.startScreenSetPassword(readyPhone);
        }

        viewCommands.afterApply(startScreenSetPasswordCommand);
    }

    @Override
    public void openRecaptchaScreen(String readyPhone) {
        OpenRecaptchaScreenCommand openRecaptchaScreenCommand = new OpenRecaptchaScreenCommand(readyPhone);
        viewCommands.beforeApply(openRecaptchaScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.openRecaptchaScreen(readyPhone);
        }

        viewCommands.afterApply(openRecaptchaScreenCommand);
    }

    /**
     * Analytics events use OneExecution, so a reattached view does not send them again. An event
     * raised while no view is attached is held and sent when one attaches; with several views
     * attached, each view receives the call.
     */
    @Override
    public void sendEvent(AnalyticsEvent event) {
        SendEventCommand sendEventCommand = new SendEventCommand(event);
        viewCommands.beforeApply(sendEventCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.sendEvent(event);
        }

        viewCommands.afterApply(sendEventCommand);
    }

    /**
     * hideKeyboard uses AddToEnd here, so the request stays queued and is repeated on every later
     * attach, together with all other AddToEnd commands in call order.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.hideKeyboard();
        }

        viewCommands.afterApply(hideKeyboardCommand);
    }

    /**
     * The error text follows the AddToEnd strategy of NewBasePageView, so each title and message
     * pair is kept and replayed in order.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Page-state calls accumulate as well; whichever of showProgress, showContent or showError was
     * called last decides where a reattached view ends up.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (NewCodeRegistrationView mvpView : views) {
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

        for (NewCodeRegistrationView mvpView : views) {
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

        for (NewCodeRegistrationView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * OneExecution removes this exact instance after delivery, so two pending openCreatePin calls
     * are two separate queue entries and each is delivered.
     */
    public class OpenCreatePinCommand extends ViewCommand<NewCodeRegistrationView> {
        OpenCreatePinCommand() {
            super("openCreatePin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.openCreatePin();
        }
    }

    /**
     * Every instance behaves the same, yet AddToEnd keeps each one as its own queue entry.
     */
    public class ClearTextEditCodeCommand extends ViewCommand<NewCodeRegistrationView> {
        ClearTextEditCodeCommand() {
            super("clearTextEditCode", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.clearTextEditCode();
        }
    }

    /**
     * The command keeps the GetAuthCodeData reference for as long as it stays queued, which under
     * AddToEnd is for the life of the queue.
     */
    public class SetUIFromAuthCodeDataCommand extends ViewCommand<NewCodeRegistrationView> {
        public final GetAuthCodeData authCodeData;

        SetUIFromAuthCodeDataCommand(GetAuthCodeData authCodeData) {
            super("setUIFromAuthCodeData", AddToEndStrategy.class);
            this.authCodeData = authCodeData;
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.setUIFromAuthCodeData(authCodeData);
        }
    }

    /**
     * The flag is stored per call, so the replay sequence reproduces each change of visibility in
     * order.
     */
    public class IncorrectCodeIsVisibleCommand extends ViewCommand<NewCodeRegistrationView> {
        public final boolean isVisible;

        IncorrectCodeIsVisibleCommand(boolean isVisible) {
            super("incorrectCodeIsVisible", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.incorrectCodeIsVisible(isVisible);
        }
    }

    /**
     * readyPhone is kept until the single delivery; afterwards the command and its string leave
     * the queue.
     */
    public class OpenInputPasswordScreenCommand extends ViewCommand<NewCodeRegistrationView> {
        public final String readyPhone;

        OpenInputPasswordScreenCommand(String readyPhone) {
            super("openInputPasswordScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.openInputPasswordScreen(readyPhone);
        }
    }

    public class StartScreenSetPasswordCommand extends ViewCommand<NewCodeRegistrationView> {
        public final String readyPhone;

        StartScreenSetPasswordCommand(String readyPhone) {
            super("startScreenSetPassword", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.startScreenSetPassword(readyPhone);
        }
    }

    public class OpenRecaptchaScreenCommand extends ViewCommand<NewCodeRegistrationView> {
        public final String readyPhone;

        OpenRecaptchaScreenCommand(String readyPhone) {
            super("openRecaptchaScreen", OneExecutionStateStrategy.class);
            this.readyPhone = readyPhone;
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.openRecaptchaScreen(readyPhone);
        }
    }

    /**
     * Holds the AnalyticsEvent until delivery; once afterApply removes it, this state cannot send
     * that event again.
     */
    public class SendEventCommand extends ViewCommand<NewCodeRegistrationView> {
        public final AnalyticsEvent event;

        SendEventCommand(AnalyticsEvent event) {
            super("sendEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.sendEvent(event);
        }
    }

    /**
     * Without arguments or removal by tag, each hideKeyboard call adds one more identical entry to
     * the replay history.
     */
    public class HideKeyboardCommand extends ViewCommand<NewCodeRegistrationView> {
        HideKeyboardCommand() {
            super("hideKeyboard", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<NewCodeRegistrationView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<NewCodeRegistrationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<NewCodeRegistrationView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Only the call is replayed; the title and message shown with it depend on
     * SetErrorMessageCommand entries queued earlier.
     */
    public class ShowErrorCommand extends ViewCommand<NewCodeRegistrationView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewCodeRegistrationView mvpView) {
            mvpView.showError();
        }
    }
}
