/*
 * Implements the event-details view interface as a proxy that keeps a command queue in
 * viewCommands and fans calls out to the views in views. Every override follows the same steps: it
 * wraps its arguments in a nested command, queues it through beforeApply, returns if no view is
 * attached, calls the same method on each attached view, and then calls afterApply. Each nested
 * command stores its arguments, a tag and a strategy class, and re-invokes its view method in
 * apply. Commands built with AddToEndStrategy stay queued and accumulate, so a view that attaches
 * later receives all of them in call order. Commands built with OneExecutionStateStrategy leave
 * the queue once they have reached a view.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.json.JSONArray;

/**
 * View state for EventDetailsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class EventDetailsView$$State extends MvpViewState<EventDetailsView> implements EventDetailsView {

    /**
     * Template for every override below. The command is queued through beforeApply before the
     * no-view check, so a title set while the screen is detached still reaches the view when it
     * attaches. Reversing those two steps would lose the call.
     */
    @Override
    public void setTitleText(String text) {
        SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(text);
        // AddToEndStrategy appends on every call. setTitleText("A") followed by setTitleText("B")
        // keeps both commands, so a view attaching later gets A and then B and ends up showing B.
        viewCommands.beforeApply(setTitleTextCommand);

        // hasNotView is true when views is empty. The command then stays queued and afterApply is
        // skipped, which matters only for the one-execution commands further down.
        if (hasNotView()) {
            return;
        }

        // views can hold more than one attached view; each one receives the same argument in the
        // iteration order of the collection.
        for (EventDetailsView mvpView : views) {
            mvpView.setTitleText(text);
        }

        // For an AddToEndStrategy command, afterApply leaves the queue as it is, so the title
        // command survives for later replays.
        viewCommands.afterApply(setTitleTextCommand);
    }

    /**
     * Same record-then-forward sequence as setTitleText. The status text replays in call order,
     * interleaved with the two status colour commands.
     */
    @Override
    public void setStatusText(String text) {
        SetStatusTextCommand setStatusTextCommand = new SetStatusTextCommand(text);
        viewCommands.beforeApply(setStatusTextCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setStatusText(text);
        }

        viewCommands.afterApply(setStatusTextCommand);
    }

    /**
     * The colour travels as a String and is passed through unchanged. Any parsing is left to the
     * view, so a bad value only fails there, and again on every replay.
     */
    @Override
    public void setStatusColor(String color) {
        SetStatusColorCommand setStatusColorCommand = new SetStatusColorCommand(color);
        viewCommands.beforeApply(setStatusColorCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setStatusColor(color);
        }

        viewCommands.afterApply(setStatusColorCommand);
    }

    /**
     * Has its own command and tag separate from setStatusColor, so background and text colour are
     * queued and replayed independently of each other.
     */
    @Override
    public void setStatusTextColor(String color) {
        SetStatusTextColorCommand setStatusTextColorCommand = new SetStatusTextColorCommand(color);
        viewCommands.beforeApply(setStatusTextColorCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setStatusTextColor(color);
        }

        viewCommands.afterApply(setStatusTextColorCommand);
    }

    /**
     * Forwards the already formatted date-time text. Formatting is done before this call, so
     * replay shows exactly the same string.
     */
    @Override
    public void setDateTimeText(String text) {
        SetDateTimeTextCommand setDateTimeTextCommand = new SetDateTimeTextCommand(text);
        viewCommands.beforeApply(setDateTimeTextCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setDateTimeText(text);
        }

        viewCommands.afterApply(setDateTimeTextCommand);
    }

    /**
     * Each call adds another commentary command. Three calls replay three times on attach, in the
     * order they were made.
     */
    @Override
    public void showCommentary(String text) {
        ShowCommentaryCommand showCommentaryCommand = new ShowCommentaryCommand(text);
        viewCommands.beforeApply(showCommentaryCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showCommentary(text);
        }

        viewCommands.afterApply(showCommentaryCommand);
    }

    /**
     * The url and the TopImageType are stored in one command, so replay always restores them as
     * the same pair.
     */
    @Override
    public void initTopImage(String url, TopImageType imageType) {
        InitTopImageCommand initTopImageCommand = new InitTopImageCommand(url, imageType);
        viewCommands.beforeApply(initTopImageCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initTopImage(url, imageType);
        }

        viewCommands.afterApply(initTopImageCommand);
    }

    /**
     * Queued with AddToEndStrategy like the other image setters, so a reattached view loads the
     * logo url again.
     */
    @Override
    public void initCompanyLogo(String url) {
        InitCompanyLogoCommand initCompanyLogoCommand = new InitCompanyLogoCommand(url);
        viewCommands.beforeApply(initCompanyLogoCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initCompanyLogo(url);
        }

        viewCommands.afterApply(initCompanyLogoCommand);
    }

    /**
     * Same pattern as initCompanyLogo, with the avatar url held in its own command.
     */
    @Override
    public void initUserAvatar(String url) {
        InitUserAvatarCommand initUserAvatarCommand = new InitUserAvatarCommand(url);
        viewCommands.beforeApply(initUserAvatarCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initUserAvatar(url);
        }

        viewCommands.afterApply(initUserAvatarCommand);
    }

    /**
     * Queued with AddToEndStrategy, so the clear stays in the queue permanently. The add commands
     * it pairs with are dropped once applied.
     */
    @Override
    public void clearSummaryList() {
        ClearSummaryListCommand clearSummaryListCommand = new ClearSummaryListCommand();
        viewCommands.beforeApply(clearSummaryListCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.clearSummaryList();
        }

        viewCommands.afterApply(clearSummaryListCommand);
    }

    @Override
    public void addViewToSummaryList(View view) {
        // The command holds a reference to the View object itself. If no view is attached, that
        // View stays referenced by the queue until the next attach applies it.
        AddViewToSummaryListCommand addViewToSummaryListCommand = new AddViewToSummaryListCommand(view);
        viewCommands.beforeApply(addViewToSummaryListCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.addViewToSummaryList(view);
        }

        // Here afterApply has an effect: OneExecutionStateStrategy removes the command once the
        // views have received it. With a view attached, clear, add(v1), add(v2) leaves only the
        // clear queued, so a later view replays just the clear.
        viewCommands.afterApply(addViewToSummaryListCommand);
    }

    /**
     * The int is forwarded unchanged. No range is checked here, so any value reaches the view as
     * given.
     */
    @Override
    public void setInvoicesVisibility(int visibility) {
        SetInvoicesVisibilityCommand setInvoicesVisibilityCommand = new SetInvoicesVisibilityCommand(visibility);
        viewCommands.beforeApply(setInvoicesVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setInvoicesVisibility(visibility);
        }

        viewCommands.afterApply(setInvoicesVisibilityCommand);
    }

    /**
     * Same permanent AddToEnd queuing as clearSummaryList, paired with the one-shot add command
     * below.
     */
    @Override
    public void clearInvoicesList() {
        ClearInvoicesListCommand clearInvoicesListCommand = new ClearInvoicesListCommand();
        viewCommands.beforeApply(clearInvoicesListCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.clearInvoicesList();
        }

        viewCommands.afterApply(clearInvoicesListCommand);
    }

    @Override
    public void addViewToInvoicesList(View view) {
        // Like addViewToSummaryList: the View reference waits in the queue while detached and is
        // removed after it has been applied.
        AddViewToInvoicesListCommand addViewToInvoicesListCommand = new AddViewToInvoicesListCommand(view);
        viewCommands.beforeApply(addViewToInvoicesListCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.addViewToInvoicesList(view);
        }

        viewCommands.afterApply(addViewToInvoicesListCommand);
    }

    /**
     * visibility is a boolean here, unlike the int visibility setters around it. All four values
     * are kept in one command and replayed together.
     */
    @Override
    public void initPayButton(boolean visibility, String buttonTitle, String pageUrl, String context) {
        InitPayButtonCommand initPayButtonCommand = new InitPayButtonCommand(visibility, buttonTitle, pageUrl, context);
        viewCommands.beforeApply(initPayButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initPayButton(visibility, buttonTitle, pageUrl, context);
        }

        viewCommands.afterApply(initPayButtonCommand);
    }

    /**
     * Another int visibility forwarded unchanged. Repeated calls each stay queued, and the last
     * one replayed wins.
     */
    @Override
    public void setTimeToPayVisibility(int visibility) {
        SetTimeToPayVisibilityCommand setTimeToPayVisibilityCommand = new SetTimeToPayVisibilityCommand(visibility);
        viewCommands.beforeApply(setTimeToPayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setTimeToPayVisibility(visibility);
        }

        viewCommands.afterApply(setTimeToPayVisibilityCommand);
    }

    /**
     * The remaining-time text is stored as given at call time. A later replay shows that stored
     * string, not a recomputed one.
     */
    @Override
    public void setTimeToPayText(String text) {
        SetTimeToPayTextCommand setTimeToPayTextCommand = new SetTimeToPayTextCommand(text);
        viewCommands.beforeApply(setTimeToPayTextCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setTimeToPayText(text);
        }

        viewCommands.afterApply(setTimeToPayTextCommand);
    }

    /**
     * The long is captured once. A view attaching later receives the same value from the original
     * call, not a value adjusted for the time that has passed since.
     */
    @Override
    public void startTimer(long time) {
        StartTimerCommand startTimerCommand = new StartTimerCommand(time);
        viewCommands.beforeApply(startTimerCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.startTimer(time);
        }

        viewCommands.afterApply(startTimerCommand);
    }

    /**
     * Independent of setRefundClickable: each has its own command, so visibility and clickability
     * replay separately.
     */
    @Override
    public void setRefundTextVisibility(int visibility) {
        SetRefundTextVisibilityCommand setRefundTextVisibilityCommand = new SetRefundTextVisibilityCommand(visibility);
        viewCommands.beforeApply(setRefundTextVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setRefundTextVisibility(visibility);
        }

        viewCommands.afterApply(setRefundTextVisibilityCommand);
    }

    @Override
    public void setRefundClickable(boolean clickable, String policyUrl, int scopeTypeId) {
        // clickable, policyUrl and scopeTypeId are bundled in one command, so they are always
        // restored together.
        SetRefundClickableCommand setRefundClickableCommand = new SetRefundClickableCommand(clickable, policyUrl, scopeTypeId);
        viewCommands.beforeApply(setRefundClickableCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setRefundClickable(clickable, policyUrl, scopeTypeId);
        }

        viewCommands.afterApply(setRefundClickableCommand);
    }

    @Override
    public void initChatClick(String targetId, int scopeTypeId) {
        // targetId and scopeTypeId are kept as a pair for replay. Each call adds another pair to
        // the queue.
        InitChatClickCommand initChatClickCommand = new InitChatClickCommand(targetId, scopeTypeId);
        viewCommands.beforeApply(initChatClickCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initChatClick(targetId, scopeTypeId);
        }

        viewCommands.afterApply(initChatClickCommand);
    }

    /**
     * The string argument s and the int visibility are forwarded untouched; their meaning lives in
     * the view.
     */
    @Override
    public void initChatAlert(String s, int visibility) {
        InitChatAlertCommand initChatAlertCommand = new InitChatAlertCommand(s, visibility);
        viewCommands.beforeApply(initChatAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initChatAlert(s, visibility);
        }

        viewCommands.afterApply(initChatAlertCommand);
    }

    /**
     * Updates only the alert text. Whether the alert shows depends on the queued show and hide
     * commands, which replay in call order.
     */
    @Override
    public void setChatAlertText(String text) {
        SetChatAlertTextCommand setChatAlertTextCommand = new SetChatAlertTextCommand(text);
        viewCommands.beforeApply(setChatAlertTextCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setChatAlertText(text);
        }

        viewCommands.afterApply(setChatAlertTextCommand);
    }

    /**
     * Both showChatAlert and hideChatAlert use AddToEndStrategy, so show followed by hide replays
     * both and leaves a newly attached view with the alert hidden.
     */
    @Override
    public void showChatAlert() {
        ShowChatAlertCommand showChatAlertCommand = new ShowChatAlertCommand();
        viewCommands.beforeApply(showChatAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showChatAlert();
        }

        viewCommands.afterApply(showChatAlertCommand);
    }

    /**
     * The counterpart of showChatAlert. Its position relative to show calls in the queue decides
     * the final state after replay.
     */
    @Override
    public void hideChatAlert() {
        HideChatAlertCommand hideChatAlertCommand = new HideChatAlertCommand();
        viewCommands.beforeApply(hideChatAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.hideChatAlert();
        }

        viewCommands.afterApply(hideChatAlertCommand);
    }

    /**
     * Once called, this command stays queued, so every later attach hides the chat button again.
     */
    @Override
    public void hideChatButton() {
        HideChatButtonCommand hideChatButtonCommand = new HideChatButtonCommand();
        viewCommands.beforeApply(hideChatButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.hideChatButton();
        }

        viewCommands.afterApply(hideChatButtonCommand);
    }

    /**
     * Pairs with showCancelButton. Replay applies both in call order, so the most recent call
     * decides the final visibility.
     */
    @Override
    public void hideCancelButton() {
        HideCancelButtonCommand hideCancelButtonCommand = new HideCancelButtonCommand();
        viewCommands.beforeApply(hideCancelButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.hideCancelButton();
        }

        viewCommands.afterApply(hideCancelButtonCommand);
    }

    /**
     * Pairs with showReopenButton under the same last-call-wins replay order.
     */
    @Override
    public void hideReopenButton() {
        HideReopenButtonCommand hideReopenButtonCommand = new HideReopenButtonCommand();
        viewCommands.beforeApply(hideReopenButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.hideReopenButton();
        }

        viewCommands.afterApply(hideReopenButtonCommand);
    }

    /**
     * hide, show, hide replays as three commands and ends hidden. Every earlier call is still
     * applied on attach.
     */
    @Override
    public void showCancelButton() {
        ShowCancelButtonCommand showCancelButtonCommand = new ShowCancelButtonCommand();
        viewCommands.beforeApply(showCancelButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showCancelButton();
        }

        viewCommands.afterApply(showCancelButtonCommand);
    }

    /**
     * Replayed in sequence with hideReopenButton like the cancel pair above.
     */
    @Override
    public void showReopenButton() {
        ShowReopenButtonCommand showReopenButtonCommand = new ShowReopenButtonCommand();
        viewCommands.beforeApply(showReopenButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showReopenButton();
        }

        viewCommands.afterApply(showReopenButtonCommand);
    }

    /**
     * Pairs with hideEditButton. Both stay queued and replay in call order.
     */
    @Override
    public void showEditButton() {
        ShowEditButtonCommand showEditButtonCommand = new ShowEditButtonCommand();
        viewCommands.beforeApply(showEditButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showEditButton();
        }

        viewCommands.afterApply(showEditButtonCommand);
    }

    /**
     * The counterpart of showEditButton under the same ordered replay.
     */
    @Override
    public void hideEditButton() {
        HideEditButtonCommand hideEditButtonCommand = new HideEditButtonCommand();
        viewCommands.beforeApply(hideEditButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.hideEditButton();
        }

        viewCommands.afterApply(hideEditButtonCommand);
    }

    /**
     * The int i is passed through unchanged; the view decides what the weight means.
     */
    @Override
    public void setButtonsLayWeight(int i) {
        SetButtonsLayWeightCommand setButtonsLayWeightCommand = new SetButtonsLayWeightCommand(i);
        viewCommands.beforeApply(setButtonsLayWeightCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setButtonsLayWeight(i);
        }

        viewCommands.afterApply(setButtonsLayWeightCommand);
    }

    /**
     * The boolean and the star count are stored together, so replay restores both at once.
     */
    @Override
    public void initRating(boolean rating, int stars) {
        InitRatingCommand initRatingCommand = new InitRatingCommand(rating, stars);
        viewCommands.beforeApply(initRatingCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initRating(rating, stars);
        }

        viewCommands.afterApply(initRatingCommand);
    }

    /**
     * The comment string is forwarded as given, possibly null or empty; no check is made here.
     */
    @Override
    public void initRatingLay(String comment) {
        InitRatingLayCommand initRatingLayCommand = new InitRatingLayCommand(comment);
        viewCommands.beforeApply(initRatingLayCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.initRatingLay(comment);
        }

        viewCommands.afterApply(initRatingLayCommand);
    }

    /**
     * AddToEnd like initRatingLay, so their relative order in the queue decides whether a
     * reattached view ends with the layout shown or hidden.
     */
    @Override
    public void hideRatingLay() {
        HideRatingLayCommand hideRatingLayCommand = new HideRatingLayCommand();
        viewCommands.beforeApply(hideRatingLayCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.hideRatingLay();
        }

        viewCommands.afterApply(hideRatingLayCommand);
    }

    /**
     * The grade is forwarded without a range check. Repeated calls replay in order, and the last
     * grade is applied last.
     */
    @Override
    public void fillStars(int grade) {
        FillStarsCommand fillStarsCommand = new FillStarsCommand(grade);
        viewCommands.beforeApply(fillStarsCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.fillStars(grade);
        }

        viewCommands.afterApply(fillStarsCommand);
    }

    /**
     * Kept with AddToEndStrategy, so each attach re-applies the flag. Calls with true and then
     * false both replay, ending on false.
     */
    @Override
    public void setRequireUpdate(boolean b) {
        SetRequireUpdateCommand setRequireUpdateCommand = new SetRequireUpdateCommand(b);
        viewCommands.beforeApply(setRequireUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setRequireUpdate(b);
        }

        viewCommands.afterApply(setRequireUpdateCommand);
    }

    /**
     * Each call stays queued. A reattached view re-applies every result value in order, and the
     * last one is set last.
     */
    @Override
    public void setActivityResult(int activityResult) {
        SetActivityResultCommand setActivityResultCommand = new SetActivityResultCommand(activityResult);
        viewCommands.beforeApply(setActivityResultCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.setActivityResult(activityResult);
        }

        viewCommands.afterApply(setActivityResultCommand);
    }

    @Override
    public void openImg(String url) {
        // OneExecutionStateStrategy keeps the command only until it reaches a view. A call made
        // while detached fires on the next attach and is then removed, so the image opens only
        // once.
        OpenImgCommand openImgCommand = new OpenImgCommand(url);
        viewCommands.beforeApply(openImgCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.openImg(url);
        }

        viewCommands.afterApply(openImgCommand);
    }

    /**
     * One-shot like openImg: the request is shown once. If the screen is detached, it waits in the
     * queue for the next attach.
     */
    @Override
    public void askForCancelEvent() {
        AskForCancelEventCommand askForCancelEventCommand = new AskForCancelEventCommand();
        viewCommands.beforeApply(askForCancelEventCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.askForCancelEvent();
        }

        viewCommands.afterApply(askForCancelEventCommand);
    }

    /**
     * Also one-shot, so reattaching after the dialog has been shown does not open it a second
     * time.
     */
    @Override
    public void showReopenDialog() {
        ShowReopenDialogCommand showReopenDialogCommand = new ShowReopenDialogCommand();
        viewCommands.beforeApply(showReopenDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showReopenDialog();
        }

        viewCommands.afterApply(showReopenDialogCommand);
    }

    @Override
    public void goRatingActivity(String avatarUrl, int stars, String comment, String targetId, int scopeTypeId) {
        // All five values go into one one-shot command. The navigation fires once, on the current
        // views or on the next attach.
        GoRatingActivityCommand goRatingActivityCommand = new GoRatingActivityCommand(avatarUrl, stars, comment, targetId, scopeTypeId);
        viewCommands.beforeApply(goRatingActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.goRatingActivity(avatarUrl, stars, comment, targetId, scopeTypeId);
        }

        viewCommands.afterApply(goRatingActivityCommand);
    }

    /**
     * One-shot error display. Its command is removed by afterApply once delivered, so it is not
     * shown again on a later attach.
     */
    @Override
    public void showErrorDialog(String errorTitle, String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(errorTitle, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showErrorDialog(errorTitle, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * The JSONArray overload needs a distinctly named command class, ShowErrorDialog1Command. It
     * holds the array reference until the command is applied.
     */
    @Override
    public void showErrorDialog(String errorTitle, JSONArray userMessages) {
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(errorTitle, userMessages);
        viewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showErrorDialog(errorTitle, userMessages);
        }

        viewCommands.afterApply(showErrorDialog1Command);
    }

    /**
     * One-shot. If a view detaches between show and hide, only the not-yet-delivered command is
     * replayed on attach.
     */
    @Override
    public void showProgressDialog(String message) {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand(message);
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showProgressDialog(message);
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    @Override
    public void hideProgressDialog() {
        // Queued separately from showProgressDialog. A hide issued while detached is delivered on
        // the next attach and then removed.
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    /**
     * showProgress, showContent and showError all use AddToEndStrategy, so the queue keeps every
     * call. Progress, content, progress, error replays all four and ends on error.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Each call adds to the queue. Replay walks through every earlier state before settling on the
     * last one called.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    /**
     * Appended like the two methods above, so the queue grows with each state switch.
     */
    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (EventDetailsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Inner (non-static) command class, so each instance also holds a reference to this state
     * object. apply re-invokes setTitleText with the stored text.
     */
    public class SetTitleTextCommand extends ViewCommand<EventDetailsView> {
        /**
         * public final: fixed at construction and readable outside the command.
         */
        public final String text;

        SetTitleTextCommand(String text) {
            // The first super argument is the command tag. AddToEndStrategy appends regardless of
            // tag, so earlier commands with the same tag stay.
            super("setTitleText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setTitleText(text);
        }
    }

    /**
     * Stores the status text for replay through apply.
     */
    public class SetStatusTextCommand extends ViewCommand<EventDetailsView> {
        public final String text;

        SetStatusTextCommand(String text) {
            super("setStatusText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setStatusText(text);
        }
    }

    /**
     * Stores the background colour string exactly as received.
     */
    public class SetStatusColorCommand extends ViewCommand<EventDetailsView> {
        public final String color;

        SetStatusColorCommand(String color) {
            super("setStatusColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setStatusColor(color);
        }
    }

    /**
     * Stores the text colour string independently of SetStatusColorCommand.
     */
    public class SetStatusTextColorCommand extends ViewCommand<EventDetailsView> {
        public final String color;

        SetStatusTextColorCommand(String color) {
            super("setStatusTextColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setStatusTextColor(color);
        }
    }

    /**
     * Holds the already formatted date-time text.
     */
    public class SetDateTimeTextCommand extends ViewCommand<EventDetailsView> {
        public final String text;

        SetDateTimeTextCommand(String text) {
            super("setDateTimeText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setDateTimeText(text);
        }
    }

    /**
     * Holds the commentary text. Every instance remains queued under AddToEndStrategy.
     */
    public class ShowCommentaryCommand extends ViewCommand<EventDetailsView> {
        public final String text;

        ShowCommentaryCommand(String text) {
            super("showCommentary", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showCommentary(text);
        }
    }

    /**
     * Keeps url and imageType together, so apply restores them as one call.
     */
    public class InitTopImageCommand extends ViewCommand<EventDetailsView> {
        public final String url;
        public final TopImageType imageType;

        InitTopImageCommand(String url, TopImageType imageType) {
            super("initTopImage", AddToEndStrategy.class);
            this.url = url;
            this.imageType = imageType;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initTopImage(url, imageType);
        }
    }

    /**
     * Holds the logo url for replay.
     */
    public class InitCompanyLogoCommand extends ViewCommand<EventDetailsView> {
        public final String url;

        InitCompanyLogoCommand(String url) {
            super("initCompanyLogo", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initCompanyLogo(url);
        }
    }

    /**
     * Holds the avatar url for replay.
     */
    public class InitUserAvatarCommand extends ViewCommand<EventDetailsView> {
        public final String url;

        InitUserAvatarCommand(String url) {
            super("initUserAvatar", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initUserAvatar(url);
        }
    }

    /**
     * Takes no arguments; apply only repeats the clear.
     */
    public class ClearSummaryListCommand extends ViewCommand<EventDetailsView> {
        ClearSummaryListCommand() {
            super("clearSummaryList", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.clearSummaryList();
        }
    }

    /**
     * Holds a View instance rather than data, so the queue keeps that View alive until the command
     * is applied and removed.
     */
    public class AddViewToSummaryListCommand extends ViewCommand<EventDetailsView> {
        public final View view;

        AddViewToSummaryListCommand(View view) {
            // OneExecutionStateStrategy drops this command after it is applied, unlike the
            // AddToEnd clear command.
            super("addViewToSummaryList", OneExecutionStateStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.addViewToSummaryList(view);
        }
    }

    /**
     * Stores the int visibility given to setInvoicesVisibility.
     */
    public class SetInvoicesVisibilityCommand extends ViewCommand<EventDetailsView> {
        public final int visibility;

        SetInvoicesVisibilityCommand(int visibility) {
            super("setInvoicesVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setInvoicesVisibility(visibility);
        }
    }

    /**
     * Argument-free clear kept permanently in the queue.
     */
    public class ClearInvoicesListCommand extends ViewCommand<EventDetailsView> {
        ClearInvoicesListCommand() {
            super("clearInvoicesList", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.clearInvoicesList();
        }
    }

    public class AddViewToInvoicesListCommand extends ViewCommand<EventDetailsView> {
        public final View view;

        AddViewToInvoicesListCommand(View view) {
            // One-shot strategy: the held View is added once and then released from the queue.
            super("addViewToInvoicesList", OneExecutionStateStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.addViewToInvoicesList(view);
        }
    }

    /**
     * Four fields are replayed as one initPayButton call.
     */
    public class InitPayButtonCommand extends ViewCommand<EventDetailsView> {
        public final boolean visibility;
        public final String buttonTitle;
        public final String pageUrl;
        public final String context;

        InitPayButtonCommand(boolean visibility, String buttonTitle, String pageUrl, String context) {
            super("initPayButton", AddToEndStrategy.class);
            this.visibility = visibility;
            this.buttonTitle = buttonTitle;
            this.pageUrl = pageUrl;
            this.context = context;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initPayButton(visibility, buttonTitle, pageUrl, context);
        }
    }

    /**
     * Stores the int visibility for the time-to-pay element.
     */
    public class SetTimeToPayVisibilityCommand extends ViewCommand<EventDetailsView> {
        public final int visibility;

        SetTimeToPayVisibilityCommand(int visibility) {
            super("setTimeToPayVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setTimeToPayVisibility(visibility);
        }
    }

    /**
     * Stores the time-to-pay text as given at call time.
     */
    public class SetTimeToPayTextCommand extends ViewCommand<EventDetailsView> {
        public final String text;

        SetTimeToPayTextCommand(String text) {
            super("setTimeToPayText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setTimeToPayText(text);
        }
    }

    /**
     * Stores the long passed to startTimer. apply hands the same value over on each replay.
     */
    public class StartTimerCommand extends ViewCommand<EventDetailsView> {
        public final long time;

        StartTimerCommand(long time) {
            super("startTimer", AddToEndStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.startTimer(time);
        }
    }

    /**
     * Stores the refund text visibility int.
     */
    public class SetRefundTextVisibilityCommand extends ViewCommand<EventDetailsView> {
        public final int visibility;

        SetRefundTextVisibilityCommand(int visibility) {
            super("setRefundTextVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setRefundTextVisibility(visibility);
        }
    }

    /**
     * Three fields are replayed as one setRefundClickable call.
     */
    public class SetRefundClickableCommand extends ViewCommand<EventDetailsView> {
        public final boolean clickable;
        public final String policyUrl;
        public final int scopeTypeId;

        SetRefundClickableCommand(boolean clickable, String policyUrl, int scopeTypeId) {
            super("setRefundClickable", AddToEndStrategy.class);
            this.clickable = clickable;
            this.policyUrl = policyUrl;
            this.scopeTypeId = scopeTypeId;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setRefundClickable(clickable, policyUrl, scopeTypeId);
        }
    }

    /**
     * Stores targetId and scopeTypeId for initChatClick.
     */
    public class InitChatClickCommand extends ViewCommand<EventDetailsView> {
        public final String targetId;
        public final int scopeTypeId;

        InitChatClickCommand(String targetId, int scopeTypeId) {
            super("initChatClick", AddToEndStrategy.class);
            this.targetId = targetId;
            this.scopeTypeId = scopeTypeId;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initChatClick(targetId, scopeTypeId);
        }
    }

    /**
     * Field names mirror the parameters, including the single-letter s.
     */
    public class InitChatAlertCommand extends ViewCommand<EventDetailsView> {
        public final String s;
        public final int visibility;

        InitChatAlertCommand(String s, int visibility) {
            super("initChatAlert", AddToEndStrategy.class);
            this.s = s;
            this.visibility = visibility;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initChatAlert(s, visibility);
        }
    }

    /**
     * Stores the chat alert text.
     */
    public class SetChatAlertTextCommand extends ViewCommand<EventDetailsView> {
        public final String text;

        SetChatAlertTextCommand(String text) {
            super("setChatAlertText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setChatAlertText(text);
        }
    }

    /**
     * No arguments; replay order against HideChatAlertCommand decides the final state.
     */
    public class ShowChatAlertCommand extends ViewCommand<EventDetailsView> {
        ShowChatAlertCommand() {
            super("showChatAlert", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showChatAlert();
        }
    }

    /**
     * No arguments; counterpart of ShowChatAlertCommand.
     */
    public class HideChatAlertCommand extends ViewCommand<EventDetailsView> {
        HideChatAlertCommand() {
            super("hideChatAlert", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.hideChatAlert();
        }
    }

    /**
     * No arguments; replays the hide on every attach.
     */
    public class HideChatButtonCommand extends ViewCommand<EventDetailsView> {
        HideChatButtonCommand() {
            super("hideChatButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.hideChatButton();
        }
    }

    /**
     * No arguments; replays in order with ShowCancelButtonCommand.
     */
    public class HideCancelButtonCommand extends ViewCommand<EventDetailsView> {
        HideCancelButtonCommand() {
            super("hideCancelButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.hideCancelButton();
        }
    }

    /**
     * No arguments; replays in order with ShowReopenButtonCommand.
     */
    public class HideReopenButtonCommand extends ViewCommand<EventDetailsView> {
        HideReopenButtonCommand() {
            super("hideReopenButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.hideReopenButton();
        }
    }

    /**
     * No arguments; counterpart of HideCancelButtonCommand.
     */
    public class ShowCancelButtonCommand extends ViewCommand<EventDetailsView> {
        ShowCancelButtonCommand() {
            super("showCancelButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showCancelButton();
        }
    }

    /**
     * No arguments; counterpart of HideReopenButtonCommand.
     */
    public class ShowReopenButtonCommand extends ViewCommand<EventDetailsView> {
        ShowReopenButtonCommand() {
            super("showReopenButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showReopenButton();
        }
    }

    /**
     * No arguments; counterpart of HideEditButtonCommand.
     */
    public class ShowEditButtonCommand extends ViewCommand<EventDetailsView> {
        ShowEditButtonCommand() {
            super("showEditButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showEditButton();
        }
    }

    /**
     * No arguments; counterpart of ShowEditButtonCommand.
     */
    public class HideEditButtonCommand extends ViewCommand<EventDetailsView> {
        HideEditButtonCommand() {
            super("hideEditButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.hideEditButton();
        }
    }

    /**
     * Stores the int i exactly as passed.
     */
    public class SetButtonsLayWeightCommand extends ViewCommand<EventDetailsView> {
        public final int i;

        SetButtonsLayWeightCommand(int i) {
            super("setButtonsLayWeight", AddToEndStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setButtonsLayWeight(i);
        }
    }

    /**
     * Stores the rating flag and star count together.
     */
    public class InitRatingCommand extends ViewCommand<EventDetailsView> {
        public final boolean rating;
        public final int stars;

        InitRatingCommand(boolean rating, int stars) {
            super("initRating", AddToEndStrategy.class);
            this.rating = rating;
            this.stars = stars;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initRating(rating, stars);
        }
    }

    /**
     * Stores the comment string for initRatingLay.
     */
    public class InitRatingLayCommand extends ViewCommand<EventDetailsView> {
        public final String comment;

        InitRatingLayCommand(String comment) {
            super("initRatingLay", AddToEndStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.initRatingLay(comment);
        }
    }

    /**
     * No arguments; replay order against InitRatingLayCommand matters.
     */
    public class HideRatingLayCommand extends ViewCommand<EventDetailsView> {
        HideRatingLayCommand() {
            super("hideRatingLay", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.hideRatingLay();
        }
    }

    /**
     * Stores the grade forwarded to fillStars.
     */
    public class FillStarsCommand extends ViewCommand<EventDetailsView> {
        public final int grade;

        FillStarsCommand(int grade) {
            super("fillStars", AddToEndStrategy.class);
            this.grade = grade;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.fillStars(grade);
        }
    }

    /**
     * Stores the boolean b for setRequireUpdate.
     */
    public class SetRequireUpdateCommand extends ViewCommand<EventDetailsView> {
        public final boolean b;

        SetRequireUpdateCommand(boolean b) {
            super("setRequireUpdate", AddToEndStrategy.class);
            this.b = b;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setRequireUpdate(b);
        }
    }

    /**
     * Stores the int result for setActivityResult.
     */
    public class SetActivityResultCommand extends ViewCommand<EventDetailsView> {
        public final int activityResult;

        SetActivityResultCommand(int activityResult) {
            super("setActivityResult", AddToEndStrategy.class);
            this.activityResult = activityResult;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.setActivityResult(activityResult);
        }
    }

    public class OpenImgCommand extends ViewCommand<EventDetailsView> {
        public final String url;

        OpenImgCommand(String url) {
            // One-shot strategy, so the image is opened once and not again on reattach.
            super("openImg", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.openImg(url);
        }
    }

    public class AskForCancelEventCommand extends ViewCommand<EventDetailsView> {
        AskForCancelEventCommand() {
            // One-shot: after apply the confirmation request leaves the queue.
            super("askForCancelEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.askForCancelEvent();
        }
    }

    public class ShowReopenDialogCommand extends ViewCommand<EventDetailsView> {
        ShowReopenDialogCommand() {
            // One-shot, the same as AskForCancelEventCommand.
            super("showReopenDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showReopenDialog();
        }
    }

    /**
     * Five fields are replayed as a single goRatingActivity call.
     */
    public class GoRatingActivityCommand extends ViewCommand<EventDetailsView> {
        public final String avatarUrl;
        public final int stars;
        public final String comment;
        public final String targetId;
        public final int scopeTypeId;

        GoRatingActivityCommand(String avatarUrl, int stars, String comment, String targetId, int scopeTypeId) {
            // One-shot, so the navigation is not repeated when a view reattaches.
            super("goRatingActivity", OneExecutionStateStrategy.class);
            this.avatarUrl = avatarUrl;
            this.stars = stars;
            this.comment = comment;
            this.targetId = targetId;
            this.scopeTypeId = scopeTypeId;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.goRatingActivity(avatarUrl, stars, comment, targetId, scopeTypeId);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<EventDetailsView> {
        public final String errorTitle;
        public final String message;

        ShowErrorDialogCommand(String errorTitle, String message) {
            // One-shot error dialog carrying a plain message string.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorTitle = errorTitle;
            this.message = message;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showErrorDialog(errorTitle, message);
        }
    }

    /**
     * Holds a JSONArray instead of a message string, so its apply selects the JSONArray overload.
     */
    public class ShowErrorDialog1Command extends ViewCommand<EventDetailsView> {
        public final String errorTitle;
        public final JSONArray userMessages;

        ShowErrorDialog1Command(String errorTitle, JSONArray userMessages) {
            // Uses the same tag as ShowErrorDialogCommand, so both overloads are identified as
            // showErrorDialog.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorTitle = errorTitle;
            this.userMessages = userMessages;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showErrorDialog(errorTitle, userMessages);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<EventDetailsView> {
        public final String message;

        ShowProgressDialogCommand(String message) {
            // One-shot, delivered once with its message.
            super("showProgressDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showProgressDialog(message);
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<EventDetailsView> {
        HideProgressDialogCommand() {
            // One-shot; removed after the hide reaches a view.
            super("hideProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class ShowProgressCommand extends ViewCommand<EventDetailsView> {
        ShowProgressCommand() {
            // AddToEndStrategy, so every showProgress call stays in the queue for replay.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<EventDetailsView> {
        ShowContentCommand() {
            // Appended on each call like ShowProgressCommand.
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<EventDetailsView> {
        ShowErrorCommand() {
            // Appended on each call; together with the two above, these commands build the full
            // state history that is replayed.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventDetailsView mvpView) {
            mvpView.showError();
        }
    }
}
