/*
 * Records calls made on the callback-request screen as Moxy commands and forwards them to every
 * attached screen. Each method builds its command, lets the queue apply the strategy before
 * delivery, calls the attached screens and then lets the strategy finish. Most commands keep only
 * their latest call queued, so a screen that attaches later is rebuilt from the newest form,
 * loading and info state. Field errors and the send result run once instead.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;

/**
 * View state for CallbackBookingView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class CallbackBookingView$$State extends MvpViewState<CallbackBookingView> implements CallbackBookingView {

    @Override
    public void showForm(CallbackFormItem callbackFormItem) {
        ShowFormCommand showFormCommand = new ShowFormCommand(callbackFormItem);
        // The strategy removes an earlier queued ShowFormCommand and appends this one, so only the
        // newest form is replayed.
        viewCommands.beforeApply(showFormCommand);

        // Without a screen the method returns before afterApply; the command stays queued for
        // replay to the next screen.
        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.showForm(callbackFormItem);
        }

        // For the replace-latest strategy afterApply removes nothing, so the form stays queued
        // after delivery.
        viewCommands.afterApply(showFormCommand);
    }

    @Override
    public void showContent() {
        // Show and hide are separate command classes, and each replaces only its own earlier call,
        // so both can be queued together. Example: showContent, hideContent, showContent gives
        // first [show], then [show, hide], then the old show is removed and the new one appended,
        // [hide, show]; a new screen replays hide then show and ends with content visible.
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void hideContent() {
        HideContentCommand hideContentCommand = new HideContentCommand();
        viewCommands.beforeApply(hideContentCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.hideContent();
        }

        viewCommands.afterApply(hideContentCommand);
    }

    @Override
    public void showProgressBarLoading() {
        // The same pairing holds here: showProgressBarLoading then hideProgressBarLoading leaves
        // [show, hide], so a late screen ends with the bar hidden.
        ShowProgressBarLoadingCommand showProgressBarLoadingCommand = new ShowProgressBarLoadingCommand();
        viewCommands.beforeApply(showProgressBarLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.showProgressBarLoading();
        }

        viewCommands.afterApply(showProgressBarLoadingCommand);
    }

    @Override
    public void hideProgressBarLoading() {
        HideProgressBarLoadingCommand hideProgressBarLoadingCommand = new HideProgressBarLoadingCommand();
        viewCommands.beforeApply(hideProgressBarLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.hideProgressBarLoading();
        }

        viewCommands.afterApply(hideProgressBarLoadingCommand);
    }

    @Override
    public void showLoadingError() {
        // Error show and hide pair up the same way; the later of the two calls comes last in the
        // queue and decides the replayed state.
        ShowLoadingErrorCommand showLoadingErrorCommand = new ShowLoadingErrorCommand();
        viewCommands.beforeApply(showLoadingErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.showLoadingError();
        }

        viewCommands.afterApply(showLoadingErrorCommand);
    }

    @Override
    public void hideLoadingError() {
        HideLoadingErrorCommand hideLoadingErrorCommand = new HideLoadingErrorCommand();
        viewCommands.beforeApply(hideLoadingErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.hideLoadingError();
        }

        viewCommands.afterApply(hideLoadingErrorCommand);
    }

    @Override
    public void showPersonalDataInfo(String linkText) {
        // The link text is held in the command; a second call with other text replaces the first,
        // so only the newest text is replayed.
        ShowPersonalDataInfoCommand showPersonalDataInfoCommand = new ShowPersonalDataInfoCommand(linkText);
        viewCommands.beforeApply(showPersonalDataInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.showPersonalDataInfo(linkText);
        }

        viewCommands.afterApply(showPersonalDataInfoCommand);
    }

    @Override
    public void hidePersonalDataInfo() {
        // hidePersonalDataInfo replaces only an earlier hide; a queued show stays, and the call
        // order decides which comes last.
        HidePersonalDataInfoCommand hidePersonalDataInfoCommand = new HidePersonalDataInfoCommand();
        viewCommands.beforeApply(hidePersonalDataInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.hidePersonalDataInfo();
        }

        viewCommands.afterApply(hidePersonalDataInfoCommand);
    }

    @Override
    public void showFieldError(String title, String message) {
        // One-execution: afterApply drops the field error after delivery, so it is not shown again
        // to a screen that attaches later.
        ShowFieldErrorCommand showFieldErrorCommand = new ShowFieldErrorCommand(title, message);
        viewCommands.beforeApply(showFieldErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.showFieldError(title, message);
        }

        viewCommands.afterApply(showFieldErrorCommand);
    }

    @Override
    public void showSendFormDataResult(PostMessage postMessage) {
        // The send result is one-execution as well; sent while no screen is attached, it waits for
        // the next screen and is delivered once.
        ShowSendFormDataResultCommand showSendFormDataResultCommand = new ShowSendFormDataResultCommand(postMessage);
        viewCommands.beforeApply(showSendFormDataResultCommand);

        if (hasNotView()) {
            return;
        }

        for (CallbackBookingView mvpView : views) {
            mvpView.showSendFormDataResult(postMessage);
        }

        viewCommands.afterApply(showSendFormDataResultCommand);
    }

    public class ShowFormCommand extends ViewCommand<CallbackBookingView> {
        /**
         * Holds the form item so a delayed or replayed delivery shows the object passed at call
         * time.
         */
        public final CallbackFormItem callbackFormItem;

        ShowFormCommand(CallbackFormItem callbackFormItem) {
            // The tag and strategy class given here are what the queue uses for this command.
            super("showForm", AddToEndSingleStrategy.class);
            this.callbackFormItem = callbackFormItem;
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.showForm(callbackFormItem);
        }
    }

    public class ShowContentCommand extends ViewCommand<CallbackBookingView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.showContent();
        }
    }

    public class HideContentCommand extends ViewCommand<CallbackBookingView> {
        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowProgressBarLoadingCommand extends ViewCommand<CallbackBookingView> {
        ShowProgressBarLoadingCommand() {
            super("showProgressBarLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.showProgressBarLoading();
        }
    }

    public class HideProgressBarLoadingCommand extends ViewCommand<CallbackBookingView> {
        HideProgressBarLoadingCommand() {
            super("hideProgressBarLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.hideProgressBarLoading();
        }
    }

    public class ShowLoadingErrorCommand extends ViewCommand<CallbackBookingView> {
        ShowLoadingErrorCommand() {
            super("showLoadingError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.showLoadingError();
        }
    }

    public class HideLoadingErrorCommand extends ViewCommand<CallbackBookingView> {
        HideLoadingErrorCommand() {
            super("hideLoadingError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.hideLoadingError();
        }
    }

    public class ShowPersonalDataInfoCommand extends ViewCommand<CallbackBookingView> {
        public final String linkText;

        ShowPersonalDataInfoCommand(String linkText) {
            super("showPersonalDataInfo", AddToEndSingleStrategy.class);
            this.linkText = linkText;
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.showPersonalDataInfo(linkText);
        }
    }

    public class HidePersonalDataInfoCommand extends ViewCommand<CallbackBookingView> {
        HidePersonalDataInfoCommand() {
            super("hidePersonalDataInfo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.hidePersonalDataInfo();
        }
    }

    public class ShowFieldErrorCommand extends ViewCommand<CallbackBookingView> {
        public final String title;
        public final String message;

        ShowFieldErrorCommand(String title, String message) {
            // The one-execution strategy given here is what lets afterApply remove this command
            // once a screen has received it.
            super("showFieldError", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.showFieldError(title, message);
        }
    }

    public class ShowSendFormDataResultCommand extends ViewCommand<CallbackBookingView> {
        public final PostMessage postMessage;

        ShowSendFormDataResultCommand(PostMessage postMessage) {
            super("showSendFormDataResult", OneExecutionStateStrategy.class);
            this.postMessage = postMessage;
        }

        @Override
        public void apply(CallbackBookingView mvpView) {
            mvpView.showSendFormDataResult(postMessage);
        }
    }
}
