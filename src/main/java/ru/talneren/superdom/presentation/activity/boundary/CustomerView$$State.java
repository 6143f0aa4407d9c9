/*
 * Sits between the caller and the customer card views. Each call becomes a command object that
 * holds its arguments, is recorded in the command queue under its strategy, and is then run on
 * every attached view. Name, contact, visibility, payment, status and date calls keep only their
 * newest value. The remove prompt, the progress dialog calls and completeWork run once. Error,
 * progress and content calls are all appended. Every method uses the same four steps, and the
 * order of those steps decides whether a call survives while no view is attached.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for CustomerView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class CustomerView$$State extends MvpViewState<CustomerView> implements CustomerView {

    /**
     * Worked example of the shared pattern: calling setNameText("A") then setNameText("B") while
     * no view is attached leaves only the B command queued. AddToEndSingleStrategy drops the
     * earlier command for the same method. The next view to attach is told setNameText("B") once.
     */
    @Override
    public void setNameText(String name) {
        // The command stores the argument in a final field, so a replay uses the value given at
        // call time even if a later call passes another value.
        SetNameTextCommand setNameTextCommand = new SetNameTextCommand(name);
        // Recording comes before the view check. Without it, a call made while no view is attached
        // would be lost instead of waiting for the next view.
        viewCommands.beforeApply(setNameTextCommand);

        // hasNotView is true when no view is attached. Returning here skips afterApply, so a
        // one-execution command stays queued until a view has run it.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call directly. Replay from the queue serves only views that
        // attach later.
        for (CustomerView mvpView : views) {
            mvpView.setNameText(name);
        }

        // afterApply lets the strategy act once the call has been delivered. AddToEndSingle and
        // AddToEnd keep the command, while OneExecutionState removes it.
        viewCommands.afterApply(setNameTextCommand);
    }

    @Override
    public void initAvatar(String imageUrl) {
        InitAvatarCommand initAvatarCommand = new InitAvatarCommand(imageUrl);
        viewCommands.beforeApply(initAvatarCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.initAvatar(imageUrl);
        }

        viewCommands.afterApply(initAvatarCommand);
    }

    /**
     * Visibility here is a boolean, not a platform visibility constant, and true or false is held
     * and replayed exactly as given.
     */
    @Override
    public void setPhoneLayVisibility(boolean isVisible) {
        SetPhoneLayVisibilityCommand setPhoneLayVisibilityCommand = new SetPhoneLayVisibilityCommand(isVisible);
        viewCommands.beforeApply(setPhoneLayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setPhoneLayVisibility(isVisible);
        }

        viewCommands.afterApply(setPhoneLayVisibilityCommand);
    }

    @Override
    public void setPhoneText(String phone) {
        SetPhoneTextCommand setPhoneTextCommand = new SetPhoneTextCommand(phone);
        viewCommands.beforeApply(setPhoneTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setPhoneText(phone);
        }

        viewCommands.afterApply(setPhoneTextCommand);
    }

    /**
     * The phone is passed again here rather than taken from setPhoneText, and it has its own
     * command. A replay therefore restores both calls, each with its own latest value, even if
     * only one of them was called recently.
     */
    @Override
    public void initPhoneClick(String phone) {
        InitPhoneClickCommand initPhoneClickCommand = new InitPhoneClickCommand(phone);
        viewCommands.beforeApply(initPhoneClickCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.initPhoneClick(phone);
        }

        viewCommands.afterApply(initPhoneClickCommand);
    }

    @Override
    public void setEmailLayVisibility(boolean isVisible) {
        SetEmailLayVisibilityCommand setEmailLayVisibilityCommand = new SetEmailLayVisibilityCommand(isVisible);
        viewCommands.beforeApply(setEmailLayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setEmailLayVisibility(isVisible);
        }

        viewCommands.afterApply(setEmailLayVisibilityCommand);
    }

    /**
     * An empty or null email is recorded and delivered like any other value, because this class
     * checks none of its arguments.
     */
    @Override
    public void setEmailText(String email) {
        SetEmailTextCommand setEmailTextCommand = new SetEmailTextCommand(email);
        viewCommands.beforeApply(setEmailTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setEmailText(email);
        }

        viewCommands.afterApply(setEmailTextCommand);
    }

    @Override
    public void initEmailClick(String email) {
        InitEmailClickCommand initEmailClickCommand = new InitEmailClickCommand(email);
        viewCommands.beforeApply(initEmailClickCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.initEmailClick(email);
        }

        viewCommands.afterApply(initEmailClickCommand);
    }

    /**
     * The contacts visibility is recorded apart from the phone and email visibility calls, so each
     * of the three is replayed with its own latest value.
     */
    @Override
    public void setContactsLayVisibility(boolean isVisible) {
        SetContactsLayVisibilityCommand setContactsLayVisibilityCommand = new SetContactsLayVisibilityCommand(isVisible);
        viewCommands.beforeApply(setContactsLayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setContactsLayVisibility(isVisible);
        }

        viewCommands.afterApply(setContactsLayVisibilityCommand);
    }

    @Override
    public void initShareLayoutClick(String shareLink) {
        InitShareLayoutClickCommand initShareLayoutClickCommand = new InitShareLayoutClickCommand(shareLink);
        viewCommands.beforeApply(initShareLayoutClickCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.initShareLayoutClick(shareLink);
        }

        viewCommands.afterApply(initShareLayoutClickCommand);
    }

    @Override
    public void setRemoveLayVisibility(boolean isVisible) {
        SetRemoveLayVisibilityCommand setRemoveLayVisibilityCommand = new SetRemoveLayVisibilityCommand(isVisible);
        viewCommands.beforeApply(setRemoveLayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setRemoveLayVisibility(isVisible);
        }

        viewCommands.afterApply(setRemoveLayVisibilityCommand);
    }

    /**
     * Payment date visibility and payment date text are separate commands. Setting the text while
     * the date is hidden keeps both commands, and a later visibility call replaces only the
     * visibility one.
     */
    @Override
    public void setPaymentDateVisibility(boolean isVisible) {
        SetPaymentDateVisibilityCommand setPaymentDateVisibilityCommand = new SetPaymentDateVisibilityCommand(isVisible);
        viewCommands.beforeApply(setPaymentDateVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setPaymentDateVisibility(isVisible);
        }

        viewCommands.afterApply(setPaymentDateVisibilityCommand);
    }

    @Override
    public void setPaymentDateText(String text) {
        SetPaymentDateTextCommand setPaymentDateTextCommand = new SetPaymentDateTextCommand(text);
        viewCommands.beforeApply(setPaymentDateTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setPaymentDateText(text);
        }

        viewCommands.afterApply(setPaymentDateTextCommand);
    }

    /**
     * paymentDay is kept as the int given, with no range check in this class. Calling with 5 then
     * 12 replays only 12.
     */
    @Override
    public void initPaymentLayoutEdit(int paymentDay) {
        InitPaymentLayoutEditCommand initPaymentLayoutEditCommand = new InitPaymentLayoutEditCommand(paymentDay);
        viewCommands.beforeApply(initPaymentLayoutEditCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.initPaymentLayoutEdit(paymentDay);
        }

        viewCommands.afterApply(initPaymentLayoutEditCommand);
    }

    /**
     * Status and date texts each keep only their latest command. Calling setStatusText twice
     * before any view attaches replays just the second text.
     */
    @Override
    public void setStatusText(String text) {
        SetStatusTextCommand setStatusTextCommand = new SetStatusTextCommand(text);
        viewCommands.beforeApply(setStatusTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setStatusText(text);
        }

        viewCommands.afterApply(setStatusTextCommand);
    }

    @Override
    public void setDateText(String text) {
        SetDateTextCommand setDateTextCommand = new SetDateTextCommand(text);
        viewCommands.beforeApply(setDateTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setDateText(text);
        }

        viewCommands.afterApply(setDateTextCommand);
    }

    /**
     * With no view attached, the prompt waits in the queue. The first view that attaches shows it,
     * and the command is then dropped, so a second attaching view does not ask again.
     */
    @Override
    public void askForRemoveCustomer() {
        AskForRemoveCustomerCommand askForRemoveCustomerCommand = new AskForRemoveCustomerCommand();
        viewCommands.beforeApply(askForRemoveCustomerCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.askForRemoveCustomer();
        }

        viewCommands.afterApply(askForRemoveCustomerCommand);
    }

    /**
     * showProgressDialog and hideProgressDialog are separate one-execution commands. Show then
     * hide while no view is attached keeps both in order, and the next view runs show then hide,
     * ending with the dialog closed.
     */
    @Override
    public void showProgressDialog(String message) {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand(message);
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.showProgressDialog(message);
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    /**
     * A hide call made when no show command is queued still queues a hide command, which the next
     * attaching view runs once.
     */
    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    /**
     * completeWork runs once. After a view has handled it, the command is removed, so it is not
     * run again when another view attaches.
     */
    @Override
    public void completeWork() {
        CompleteWorkCommand completeWorkCommand = new CompleteWorkCommand();
        viewCommands.beforeApply(completeWorkCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.completeWork();
        }

        viewCommands.afterApply(completeWorkCommand);
    }

    /**
     * setErrorMessage uses AddToEndStrategy, so two calls keep two commands. A view that attaches
     * later receives both messages in order, the newer one last.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * showProgress, showContent and showError each append a command that is never removed. After
     * progress, content and error, the queue holds all three, and a view that attaches later runs
     * them in that order and ends on error. Each call adds one entry.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Called after showProgress, showContent adds its own command rather than removing the
     * progress one, so the queue holds both.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerView mvpView : views) {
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

        for (CustomerView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Each command class below stores its call's arguments in public final fields and runs the
     * matching view method in apply. apply is what the queue calls when replaying to a view that
     * attaches later.
     */
    public class SetNameTextCommand extends ViewCommand<CustomerView> {
        public final String name;

        SetNameTextCommand(String name) {
            // The first argument is the method name, used as the command's tag. The second picks
            // the strategy the queue applies to this command, and it matches the strategy on the
            // interface method so that replay behaves as declared.
            super("setNameText", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setNameText(name);
        }
    }

    /**
     * The image URL string is held unchanged and handed to initAvatar on replay. This class
     * neither fetches it nor checks it.
     */
    public class InitAvatarCommand extends ViewCommand<CustomerView> {
        public final String imageUrl;

        InitAvatarCommand(String imageUrl) {
            super("initAvatar", AddToEndSingleStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.initAvatar(imageUrl);
        }
    }

    public class SetPhoneLayVisibilityCommand extends ViewCommand<CustomerView> {
        public final boolean isVisible;

        SetPhoneLayVisibilityCommand(boolean isVisible) {
            super("setPhoneLayVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setPhoneLayVisibility(isVisible);
        }
    }

    public class SetPhoneTextCommand extends ViewCommand<CustomerView> {
        public final String phone;

        SetPhoneTextCommand(String phone) {
            super("setPhoneText", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setPhoneText(phone);
        }
    }

    public class InitPhoneClickCommand extends ViewCommand<CustomerView> {
        public final String phone;

        InitPhoneClickCommand(String phone) {
            super("initPhoneClick", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.initPhoneClick(phone);
        }
    }

    public class SetEmailLayVisibilityCommand extends ViewCommand<CustomerView> {
        public final boolean isVisible;

        SetEmailLayVisibilityCommand(boolean isVisible) {
            super("setEmailLayVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setEmailLayVisibility(isVisible);
        }
    }

    public class SetEmailTextCommand extends ViewCommand<CustomerView> {
        public final String email;

        SetEmailTextCommand(String email) {
            super("setEmailText", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setEmailText(email);
        }
    }

    public class InitEmailClickCommand extends ViewCommand<CustomerView> {
        public final String email;

        InitEmailClickCommand(String email) {
            super("initEmailClick", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.initEmailClick(email);
        }
    }

    public class SetContactsLayVisibilityCommand extends ViewCommand<CustomerView> {
        public final boolean isVisible;

        SetContactsLayVisibilityCommand(boolean isVisible) {
            super("setContactsLayVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setContactsLayVisibility(isVisible);
        }
    }

    public class InitShareLayoutClickCommand extends ViewCommand<CustomerView> {
        public final String shareLink;

        InitShareLayoutClickCommand(String shareLink) {
            super("initShareLayoutClick", AddToEndSingleStrategy.class);
            this.shareLink = shareLink;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.initShareLayoutClick(shareLink);
        }
    }

    public class SetRemoveLayVisibilityCommand extends ViewCommand<CustomerView> {
        public final boolean isVisible;

        SetRemoveLayVisibilityCommand(boolean isVisible) {
            super("setRemoveLayVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setRemoveLayVisibility(isVisible);
        }
    }

    public class SetPaymentDateVisibilityCommand extends ViewCommand<CustomerView> {
        public final boolean isVisible;

        SetPaymentDateVisibilityCommand(boolean isVisible) {
            super("setPaymentDateVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setPaymentDateVisibility(isVisible);
        }
    }

    public class SetPaymentDateTextCommand extends ViewCommand<CustomerView> {
        public final String text;

        SetPaymentDateTextCommand(String text) {
            super("setPaymentDateText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setPaymentDateText(text);
        }
    }

    public class InitPaymentLayoutEditCommand extends ViewCommand<CustomerView> {
        /**
         * paymentDay is a primitive copy, so it cannot change between the call and a replay.
         */
        public final int paymentDay;

        InitPaymentLayoutEditCommand(int paymentDay) {
            super("initPaymentLayoutEdit", AddToEndSingleStrategy.class);
            this.paymentDay = paymentDay;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.initPaymentLayoutEdit(paymentDay);
        }
    }

    public class SetStatusTextCommand extends ViewCommand<CustomerView> {
        public final String text;

        SetStatusTextCommand(String text) {
            super("setStatusText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setStatusText(text);
        }
    }

    public class SetDateTextCommand extends ViewCommand<CustomerView> {
        public final String text;

        SetDateTextCommand(String text) {
            super("setDateText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setDateText(text);
        }
    }

    /**
     * A command without arguments has no fields, but each call still makes a new instance. Under
     * OneExecutionStateStrategy, each instance is removed only after it has been applied.
     */
    public class AskForRemoveCustomerCommand extends ViewCommand<CustomerView> {
        AskForRemoveCustomerCommand() {
            super("askForRemoveCustomer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.askForRemoveCustomer();
        }
    }

    /**
     * message is kept until the dialog command runs on a view. After that, the command and its
     * message are dropped from the queue.
     */
    public class ShowProgressDialogCommand extends ViewCommand<CustomerView> {
        public final String message;

        ShowProgressDialogCommand(String message) {
            super("showProgressDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.showProgressDialog(message);
        }
    }

    /**
     * There are no arguments to hold. The command only records that the dialog should be hidden,
     * once.
     */
    public class HideProgressDialogCommand extends ViewCommand<CustomerView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class CompleteWorkCommand extends ViewCommand<CustomerView> {
        CompleteWorkCommand() {
            super("completeWork", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.completeWork();
        }
    }

    /**
     * title and message are kept together, so a replay shows both parts of the same error.
     */
    public class SetErrorMessageCommand extends ViewCommand<CustomerView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEndStrategy, not AddToEndSingle: older error commands are not replaced, so the
            // queue grows by one for each error reported.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    /**
     * Progress, content and error commands share AddToEndStrategy, so their order in the queue is
     * the call order, and that order decides which state a reattached view ends in.
     */
    public class ShowProgressCommand extends ViewCommand<CustomerView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CustomerView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CustomerView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CustomerView mvpView) {
            mvpView.showError();
        }
    }
}
