/*
 * Implements CreateMetricsView as a Moxy view state. Each method wraps its arguments in a command,
 * lets the command's strategy update the queue in viewCommands, forwards the call to every
 * attached view, and ends with afterApply. Layout setup uses AddToEndSingle, which keeps one
 * command per class, so a reattached screen is rebuilt from the latest values; this covers texts,
 * visibilities, alphas, colours, adapters, the layout manager, click setup, and graph progress and
 * content. Dialogs, keyboard, flashlight, navigation and analytics calls are OneExecution and run
 * once. Page progress, content and error append every call. Commands hold references to their
 * arguments, adapters included.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import androidx.recyclerview.widget.LinearLayoutManager;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.json.JSONArray;

import ru.talneren.superdom.data.http.items.MeteringGroupItem;
import ru.talneren.superdom.data.http.model.response.item.MeteringInfoItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.adapter.GraphAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringGroupAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringTagsAdapter;

/**
 * View state for CreateMetricsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class CreateMetricsView$$State extends MvpViewState<CreateMetricsView> implements CreateMetricsView {

    /**
     * Every method here follows the same pattern; this one is traced. With SetSubTextCommand("a")
     * queued, setSubText("b") removes it and appends SetSubTextCommand("b"). A view attaching
     * later is then given only "b", while views attached now receive "b" directly from the loop
     * below.
     */
    @Override
    public void setSubText(String text) {
        SetSubTextCommand setSubTextCommand = new SetSubTextCommand(text);
        // The command is queued first, so the text survives even when no view is attached at the
        // moment of the call.
        viewCommands.beforeApply(setSubTextCommand);

        // Returning early skips afterApply. For the OneExecution commands in this class, that
        // leaves them queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each view in views receives the call directly; the queued command's apply is not used on
        // this path.
        for (CreateMetricsView mvpView : views) {
            mvpView.setSubText(text);
        }

        // Removes nothing for AddToEndSingle and AddToEnd commands; it only drops OneExecution
        // commands that were just delivered.
        viewCommands.afterApply(setSubTextCommand);
    }

    @Override
    public void setSubTextVisibility(int visibility) {
        // The text and its visibility are separate command classes, so one of each stays queued
        // and both are replayed. Changing the visibility never discards the queued text.
        SetSubTextVisibilityCommand setSubTextVisibilityCommand = new SetSubTextVisibilityCommand(visibility);
        viewCommands.beforeApply(setSubTextVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setSubTextVisibility(visibility);
        }

        viewCommands.afterApply(setSubTextVisibilityCommand);
    }

    @Override
    public void setCurrentYearText(String text) {
        // Current-year text has its own command class, so updating it leaves the queued sub text
        // and period text in place. A replay sets all three to their latest values.
        SetCurrentYearTextCommand setCurrentYearTextCommand = new SetCurrentYearTextCommand(text);
        viewCommands.beforeApply(setCurrentYearTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setCurrentYearText(text);
        }

        viewCommands.afterApply(setCurrentYearTextCommand);
    }

    @Override
    public void setPeriodText(String text) {
        // Period text and period visibility replay independently. Calling setPeriodTextVisibility
        // after setPeriodText leaves both queued, with visibility applied last.
        SetPeriodTextCommand setPeriodTextCommand = new SetPeriodTextCommand(text);
        viewCommands.beforeApply(setPeriodTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setPeriodText(text);
        }

        viewCommands.afterApply(setPeriodTextCommand);
    }

    @Override
    public void setPeriodTextVisibility(int visibility) {
        SetPeriodTextVisibilityCommand setPeriodTextVisibilityCommand = new SetPeriodTextVisibilityCommand(visibility);
        viewCommands.beforeApply(setPeriodTextVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setPeriodTextVisibility(visibility);
        }

        viewCommands.afterApply(setPeriodTextVisibilityCommand);
    }

    @Override
    public void initPeriodTextClick(String id) {
        // The id is stored in the command, so the click setup replayed to a new view uses the id
        // from the latest call.
        InitPeriodTextClickCommand initPeriodTextClickCommand = new InitPeriodTextClickCommand(id);
        viewCommands.beforeApply(initPeriodTextClickCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.initPeriodTextClick(id);
        }

        viewCommands.afterApply(initPeriodTextClickCommand);
    }

    @Override
    public void initPeriodTextColors(int bgColor, int textColor) {
        // Both colours travel in one command, and a later call replaces the pair as a whole. For
        // example, initPeriodTextColors(1, 2) then initPeriodTextColors(3, 4) replays only (3, 4).
        InitPeriodTextColorsCommand initPeriodTextColorsCommand = new InitPeriodTextColorsCommand(bgColor, textColor);
        viewCommands.beforeApply(initPeriodTextColorsCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.initPeriodTextColors(bgColor, textColor);
        }

        viewCommands.afterApply(initPeriodTextColorsCommand);
    }

    @Override
    public void initGraphRecycler(GraphAdapter adapter) {
        // The queued command holds this adapter instance, so a recreated view is given the same
        // adapter object rather than a new one.
        InitGraphRecyclerCommand initGraphRecyclerCommand = new InitGraphRecyclerCommand(adapter);
        viewCommands.beforeApply(initGraphRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.initGraphRecycler(adapter);
        }

        viewCommands.afterApply(initGraphRecyclerCommand);
    }

    @Override
    public void setGraphRecyclerEnabled(boolean isEnabled) {
        // Only the latest enabled flag is replayed: false then true leaves a single command
        // holding true.
        SetGraphRecyclerEnabledCommand setGraphRecyclerEnabledCommand = new SetGraphRecyclerEnabledCommand(isEnabled);
        viewCommands.beforeApply(setGraphRecyclerEnabledCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setGraphRecyclerEnabled(isEnabled);
        }

        viewCommands.afterApply(setGraphRecyclerEnabledCommand);
    }

    @Override
    public void initTagsRecycler(MeteringTagsAdapter adapter) {
        // Tags use their own adapter command, so replacing the tags adapter does not touch the
        // graph or input adapters queued alongside it.
        InitTagsRecyclerCommand initTagsRecyclerCommand = new InitTagsRecyclerCommand(adapter);
        viewCommands.beforeApply(initTagsRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.initTagsRecycler(adapter);
        }

        viewCommands.afterApply(initTagsRecyclerCommand);
    }

    @Override
    public void setInputLayoutManager(LinearLayoutManager layoutManager) {
        // The layout manager and the input adapter are separate single commands, and each moves to
        // the end when called again. After setInputLayoutManager, initInputRecycler,
        // setInputLayoutManager, the queue replays the adapter first and the manager second.
        SetInputLayoutManagerCommand setInputLayoutManagerCommand = new SetInputLayoutManagerCommand(layoutManager);
        viewCommands.beforeApply(setInputLayoutManagerCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setInputLayoutManager(layoutManager);
        }

        viewCommands.afterApply(setInputLayoutManagerCommand);
    }

    @Override
    public void initInputRecycler(MeteringGroupAdapter adapter) {
        // The adapter is forwarded as given. A second initInputRecycler drops the queued first
        // adapter, so a recreated view binds only the newer one.
        InitInputRecyclerCommand initInputRecyclerCommand = new InitInputRecyclerCommand(adapter);
        viewCommands.beforeApply(initInputRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.initInputRecycler(adapter);
        }

        viewCommands.afterApply(initInputRecyclerCommand);
    }

    @Override
    public void setNextButtonVisibility(int visibility) {
        // A button's visibility and its alpha are separate commands, so both the latest visibility
        // and the latest alpha are replayed.
        SetNextButtonVisibilityCommand setNextButtonVisibilityCommand = new SetNextButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setNextButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setNextButtonVisibility(visibility);
        }

        viewCommands.afterApply(setNextButtonVisibilityCommand);
    }

    @Override
    public void setPreviousButtonVisibility(int visibility) {
        // Previous-button visibility is independent of the next-button commands; replay restores
        // each button from its own latest calls.
        SetPreviousButtonVisibilityCommand setPreviousButtonVisibilityCommand = new SetPreviousButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setPreviousButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setPreviousButtonVisibility(visibility);
        }

        viewCommands.afterApply(setPreviousButtonVisibilityCommand);
    }

    @Override
    public void setNextButtonAlpha(float alpha) {
        // The float is passed through unchanged; no range is checked here.
        SetNextButtonAlphaCommand setNextButtonAlphaCommand = new SetNextButtonAlphaCommand(alpha);
        viewCommands.beforeApply(setNextButtonAlphaCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setNextButtonAlpha(alpha);
        }

        viewCommands.afterApply(setNextButtonAlphaCommand);
    }

    @Override
    public void setPreviousButtonAlpha(float alpha) {
        SetPreviousButtonAlphaCommand setPreviousButtonAlphaCommand = new SetPreviousButtonAlphaCommand(alpha);
        viewCommands.beforeApply(setPreviousButtonAlphaCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setPreviousButtonAlpha(alpha);
        }

        viewCommands.afterApply(setPreviousButtonAlphaCommand);
    }

    @Override
    public void setSendButtonVisibility(int visibility) {
        // Send-button visibility is queued like the other button visibilities, so only its latest
        // value reaches a view that attaches later.
        SetSendButtonVisibilityCommand setSendButtonVisibilityCommand = new SetSendButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setSendButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setSendButtonVisibility(visibility);
        }

        viewCommands.afterApply(setSendButtonVisibilityCommand);
    }

    @Override
    public void setGoButtonVisibility(int visibility) {
        // The send, go and light buttons each have a separate visibility command, so the latest
        // value for each of the three is replayed.
        SetGoButtonVisibilityCommand setGoButtonVisibilityCommand = new SetGoButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setGoButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setGoButtonVisibility(visibility);
        }

        viewCommands.afterApply(setGoButtonVisibilityCommand);
    }

    @Override
    public void setLightButtonVisibility(int visibility) {
        SetLightButtonVisibilityCommand setLightButtonVisibilityCommand = new SetLightButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setLightButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.setLightButtonVisibility(visibility);
        }

        viewCommands.afterApply(setLightButtonVisibilityCommand);
    }

    @Override
    public void initLightButtonClick() {
        // Takes no arguments. AddToEndSingle keeps one entry however often it is called, so a new
        // view performs the click setup once on replay.
        InitLightButtonClickCommand initLightButtonClickCommand = new InitLightButtonClickCommand();
        viewCommands.beforeApply(initLightButtonClickCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.initLightButtonClick();
        }

        viewCommands.afterApply(initLightButtonClickCommand);
    }

    @Override
    public void showGraphProgress() {
        // Graph progress and graph content are different classes, so both can be queued. The calls
        // progress, content, progress leave content then progress in the queue, and a replay ends
        // on progress.
        ShowGraphProgressCommand showGraphProgressCommand = new ShowGraphProgressCommand();
        viewCommands.beforeApply(showGraphProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showGraphProgress();
        }

        viewCommands.afterApply(showGraphProgressCommand);
    }

    @Override
    public void showGraphContent() {
        // Called after showGraphProgress, this appends ShowGraphContentCommand without removing
        // the queued progress command. Replay then shows progress and then content.
        ShowGraphContentCommand showGraphContentCommand = new ShowGraphContentCommand();
        viewCommands.beforeApply(showGraphContentCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showGraphContent();
        }

        viewCommands.afterApply(showGraphContentCommand);
    }

    @Override
    public void flashLightOn() {
        // OneExecution: the flashlight command reaches the views attached now, or the next
        // attaching view if none is attached. A view recreated after delivery is not told the
        // flash state.
        FlashLightOnCommand flashLightOnCommand = new FlashLightOnCommand();
        viewCommands.beforeApply(flashLightOnCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.flashLightOn();
        }

        viewCommands.afterApply(flashLightOnCommand);
    }

    @Override
    public void flashLightOff() {
        // On and off are separate one-shot commands. While detached, on then off both stay queued
        // and run in that order on attach.
        FlashLightOffCommand flashLightOffCommand = new FlashLightOffCommand();
        viewCommands.beforeApply(flashLightOffCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.flashLightOff();
        }

        viewCommands.afterApply(flashLightOffCommand);
    }

    @Override
    public void dismissButtonProgress() {
        // One-shot, so dismissing the button progress is not repeated after the screen is
        // recreated. A dismissal raised while detached still runs once on attach.
        DismissButtonProgressCommand dismissButtonProgressCommand = new DismissButtonProgressCommand();
        viewCommands.beforeApply(dismissButtonProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.dismissButtonProgress();
        }

        viewCommands.afterApply(dismissButtonProgressCommand);
    }

    @Override
    public void showErrorDialog(String errorTitle, JSONArray userMessages) {
        // This overload takes a JSONArray of messages and has its own command class,
        // ShowErrorDialogCommand, separate from the String overload.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(errorTitle, userMessages);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showErrorDialog(errorTitle, userMessages);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(String errorTitle, String message) {
        // The String overload uses ShowErrorDialog1Command. Both command classes carry the tag
        // showErrorDialog, and both are one-shot.
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(errorTitle, message);
        viewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showErrorDialog(errorTitle, message);
        }

        viewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showProgressDialog(String message) {
        // Show and hide are separate one-shot commands. If both are called while detached, both
        // are queued and the dialog opens and closes in order on attach. If a view was attached
        // when they were called, neither is replayed later.
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand(message);
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showProgressDialog(message);
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    @Override
    public void showSuccessMessage() {
        // One-shot: a success message already shown is not shown again on replay, and one raised
        // while detached is shown once on attach.
        ShowSuccessMessageCommand showSuccessMessageCommand = new ShowSuccessMessageCommand();
        viewCommands.beforeApply(showSuccessMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showSuccessMessage();
        }

        viewCommands.afterApply(showSuccessMessageCommand);
    }

    @Override
    public void openServiceDetails(int id) {
        // The service id is queued with the command. Opening the details happens once and is not
        // repeated when the screen is recreated.
        OpenServiceDetailsCommand openServiceDetailsCommand = new OpenServiceDetailsCommand(id);
        viewCommands.beforeApply(openServiceDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.openServiceDetails(id);
        }

        viewCommands.afterApply(openServiceDetailsCommand);
    }

    @Override
    public void onOpenEditNameClicked(MeteringGroupItem infoItem, int position) {
        // The item and position travel together, so the one-shot request reaches the view with the
        // same item and row it was raised for.
        OnOpenEditNameClickedCommand onOpenEditNameClickedCommand = new OnOpenEditNameClickedCommand(infoItem, position);
        viewCommands.beforeApply(onOpenEditNameClickedCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.onOpenEditNameClicked(infoItem, position);
        }

        viewCommands.afterApply(onOpenEditNameClickedCommand);
    }

    @Override
    public void askForClearLabel(String newName, MeteringGroupItem item, int position) {
        // The three arguments are captured in one command and handed back unchanged by apply.
        AskForClearLabelCommand askForClearLabelCommand = new AskForClearLabelCommand(newName, item, position);
        viewCommands.beforeApply(askForClearLabelCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.askForClearLabel(newName, item, position);
        }

        viewCommands.afterApply(askForClearLabelCommand);
    }

    @Override
    public void showInfo(MeteringInfoItem infoItem) {
        // The info item is delivered once; a view attaching after delivery does not receive it.
        ShowInfoCommand showInfoCommand = new ShowInfoCommand(infoItem);
        viewCommands.beforeApply(showInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showInfo(infoItem);
        }

        viewCommands.afterApply(showInfoCommand);
    }

    @Override
    public void showAverageAlert(String tag, int itemPosition) {
        // tag and itemPosition are passed through as given; this class does not check the position
        // against any list.
        ShowAverageAlertCommand showAverageAlertCommand = new ShowAverageAlertCommand(tag, itemPosition);
        viewCommands.beforeApply(showAverageAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showAverageAlert(tag, itemPosition);
        }

        viewCommands.afterApply(showAverageAlertCommand);
    }

    @Override
    public void openKeyboard() {
        // Keyboard open and hide are one-shot, so replay does not restore the keyboard state after
        // recreation.
        OpenKeyboardCommand openKeyboardCommand = new OpenKeyboardCommand();
        viewCommands.beforeApply(openKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.openKeyboard();
        }

        viewCommands.afterApply(openKeyboardCommand);
    }

    @Override
    public void hideKeyboard() {
        // Hide after open, both called while detached, replays open then hide, once each, on
        // attach.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.hideKeyboard();
        }

        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void sendEvent(AnalyticsEvent event) {
        // Each attached view gets the same AnalyticsEvent object; with two views attached,
        // sendEvent runs twice for one call.
        SendEventCommand sendEventCommand = new SendEventCommand(event);
        viewCommands.beforeApply(sendEventCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.sendEvent(event);
        }

        viewCommands.afterApply(sendEventCommand);
    }

    @Override
    public void showProgress() {
        // AddToEnd: every page progress, content and error call is appended and kept. The calls
        // progress, content, progress replay all three, ending on progress.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showContent() {
        // Content after progress does not remove the queued progress command; both stay and replay
        // in order.
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showError() {
        // Appends like showProgress and showContent, so each of the three is replayed as many
        // times as it was called.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateMetricsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Holds the text given to setSubText. apply runs only when the queue is replayed to an
     * attaching view, because live calls reach views directly in setSubText.
     */
    public class SetSubTextCommand extends ViewCommand<CreateMetricsView> {
        public final String text;

        SetSubTextCommand(String text) {
            // The tag is the method name, but the strategy class decides replacement: a newer
            // SetSubTextCommand replaces the queued one.
            super("setSubText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setSubText(text);
        }
    }

    public class SetSubTextVisibilityCommand extends ViewCommand<CreateMetricsView> {
        public final int visibility;

        SetSubTextVisibilityCommand(int visibility) {
            // The int is stored and passed back unchanged; no value is checked here.
            super("setSubTextVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setSubTextVisibility(visibility);
        }
    }

    public class SetCurrentYearTextCommand extends ViewCommand<CreateMetricsView> {
        public final String text;

        SetCurrentYearTextCommand(String text) {
            super("setCurrentYearText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setCurrentYearText(text);
        }
    }

    public class SetPeriodTextCommand extends ViewCommand<CreateMetricsView> {
        public final String text;

        SetPeriodTextCommand(String text) {
            super("setPeriodText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setPeriodText(text);
        }
    }

    public class SetPeriodTextVisibilityCommand extends ViewCommand<CreateMetricsView> {
        public final int visibility;

        SetPeriodTextVisibilityCommand(int visibility) {
            super("setPeriodTextVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setPeriodTextVisibility(visibility);
        }
    }

    public class InitPeriodTextClickCommand extends ViewCommand<CreateMetricsView> {
        public final String id;

        InitPeriodTextClickCommand(String id) {
            // AddToEndSingle: only the id from the latest initPeriodTextClick call is replayed.
            super("initPeriodTextClick", AddToEndSingleStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.initPeriodTextClick(id);
        }
    }

    public class InitPeriodTextColorsCommand extends ViewCommand<CreateMetricsView> {
        public final int bgColor;
        public final int textColor;

        /**
         * Stores both colours so the replayed call matches the latest pair exactly.
         */
        InitPeriodTextColorsCommand(int bgColor, int textColor) {
            super("initPeriodTextColors", AddToEndSingleStrategy.class);
            this.bgColor = bgColor;
            this.textColor = textColor;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.initPeriodTextColors(bgColor, textColor);
        }
    }

    public class InitGraphRecyclerCommand extends ViewCommand<CreateMetricsView> {
        /**
         * Holds the adapter reference itself, so the queue keeps this adapter reachable for as
         * long as the command stays queued.
         */
        public final GraphAdapter adapter;

        InitGraphRecyclerCommand(GraphAdapter adapter) {
            super("initGraphRecycler", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.initGraphRecycler(adapter);
        }
    }

    public class SetGraphRecyclerEnabledCommand extends ViewCommand<CreateMetricsView> {
        /**
         * Stores the flag from the latest call; replay applies it once.
         */
        public final boolean isEnabled;

        SetGraphRecyclerEnabledCommand(boolean isEnabled) {
            super("setGraphRecyclerEnabled", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setGraphRecyclerEnabled(isEnabled);
        }
    }

    public class InitTagsRecyclerCommand extends ViewCommand<CreateMetricsView> {
        /**
         * Holds the tags adapter reference until a newer InitTagsRecyclerCommand replaces it.
         */
        public final MeteringTagsAdapter adapter;

        InitTagsRecyclerCommand(MeteringTagsAdapter adapter) {
            super("initTagsRecycler", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.initTagsRecycler(adapter);
        }
    }

    public class SetInputLayoutManagerCommand extends ViewCommand<CreateMetricsView> {
        /**
         * Keeps the caller's LinearLayoutManager instance, which apply passes to the view again on
         * replay.
         */
        public final LinearLayoutManager layoutManager;

        SetInputLayoutManagerCommand(LinearLayoutManager layoutManager) {
            super("setInputLayoutManager", AddToEndSingleStrategy.class);
            this.layoutManager = layoutManager;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setInputLayoutManager(layoutManager);
        }
    }

    public class InitInputRecyclerCommand extends ViewCommand<CreateMetricsView> {
        /**
         * Holds the MeteringGroupAdapter for the input list; it is replaced only by another
         * initInputRecycler call.
         */
        public final MeteringGroupAdapter adapter;

        InitInputRecyclerCommand(MeteringGroupAdapter adapter) {
            super("initInputRecycler", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.initInputRecycler(adapter);
        }
    }

    public class SetNextButtonVisibilityCommand extends ViewCommand<CreateMetricsView> {
        public final int visibility;

        SetNextButtonVisibilityCommand(int visibility) {
            super("setNextButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setNextButtonVisibility(visibility);
        }
    }

    public class SetPreviousButtonVisibilityCommand extends ViewCommand<CreateMetricsView> {
        public final int visibility;

        SetPreviousButtonVisibilityCommand(int visibility) {
            super("setPreviousButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setPreviousButtonVisibility(visibility);
        }
    }

    public class SetNextButtonAlphaCommand extends ViewCommand<CreateMetricsView> {
        public final float alpha;

        SetNextButtonAlphaCommand(float alpha) {
            super("setNextButtonAlpha", AddToEndSingleStrategy.class);
            this.alpha = alpha;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setNextButtonAlpha(alpha);
        }
    }

    public class SetPreviousButtonAlphaCommand extends ViewCommand<CreateMetricsView> {
        public final float alpha;

        /**
         * Previous-button alpha is its own class, so it does not displace the next-button alpha.
         */
        SetPreviousButtonAlphaCommand(float alpha) {
            super("setPreviousButtonAlpha", AddToEndSingleStrategy.class);
            this.alpha = alpha;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setPreviousButtonAlpha(alpha);
        }
    }

    public class SetSendButtonVisibilityCommand extends ViewCommand<CreateMetricsView> {
        public final int visibility;

        SetSendButtonVisibilityCommand(int visibility) {
            super("setSendButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setSendButtonVisibility(visibility);
        }
    }

    public class SetGoButtonVisibilityCommand extends ViewCommand<CreateMetricsView> {
        public final int visibility;

        SetGoButtonVisibilityCommand(int visibility) {
            super("setGoButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setGoButtonVisibility(visibility);
        }
    }

    public class SetLightButtonVisibilityCommand extends ViewCommand<CreateMetricsView> {
        public final int visibility;

        SetLightButtonVisibilityCommand(int visibility) {
            super("setLightButtonVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.setLightButtonVisibility(visibility);
        }
    }

    public class InitLightButtonClickCommand extends ViewCommand<CreateMetricsView> {
        InitLightButtonClickCommand() {
            // No fields: the command only records that click setup was requested.
            super("initLightButtonClick", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.initLightButtonClick();
        }
    }

    public class ShowGraphProgressCommand extends ViewCommand<CreateMetricsView> {
        ShowGraphProgressCommand() {
            // Uses AddToEndSingle here, unlike the page-level ShowProgressCommand, which uses
            // AddToEnd.
            super("showGraphProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showGraphProgress();
        }
    }

    public class ShowGraphContentCommand extends ViewCommand<CreateMetricsView> {
        ShowGraphContentCommand() {
            // At most one ShowGraphContentCommand is queued; a repeat call moves it to the end.
            super("showGraphContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showGraphContent();
        }
    }

    public class FlashLightOnCommand extends ViewCommand<CreateMetricsView> {
        FlashLightOnCommand() {
            // One-shot: removed from the queue after it is delivered.
            super("flashLightOn", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.flashLightOn();
        }
    }

    public class FlashLightOffCommand extends ViewCommand<CreateMetricsView> {
        FlashLightOffCommand() {
            // One-shot like FlashLightOnCommand but a separate class, so on and off never replace
            // each other in the queue.
            super("flashLightOff", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.flashLightOff();
        }
    }

    public class DismissButtonProgressCommand extends ViewCommand<CreateMetricsView> {
        DismissButtonProgressCommand() {
            // No payload: delivered once, then dropped.
            super("dismissButtonProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.dismissButtonProgress();
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<CreateMetricsView> {
        public final String errorTitle;
        /**
         * Holds the JSONArray reference given by the caller; apply hands the same array back to
         * the view.
         */
        public final JSONArray userMessages;

        ShowErrorDialogCommand(String errorTitle, JSONArray userMessages) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorTitle = errorTitle;
            this.userMessages = userMessages;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showErrorDialog(errorTitle, userMessages);
        }
    }

    /**
     * Serves the String overload of showErrorDialog; the JSONArray overload has
     * ShowErrorDialogCommand.
     */
    public class ShowErrorDialog1Command extends ViewCommand<CreateMetricsView> {
        public final String errorTitle;
        public final String message;

        ShowErrorDialog1Command(String errorTitle, String message) {
            // Shares the showErrorDialog tag with ShowErrorDialogCommand. Each instance is still
            // queued and removed on its own by OneExecution.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorTitle = errorTitle;
            this.message = message;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showErrorDialog(errorTitle, message);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<CreateMetricsView> {
        /**
         * The message text is stored, so a progress dialog requested while detached opens with it
         * on attach.
         */
        public final String message;

        ShowProgressDialogCommand(String message) {
            super("showProgressDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showProgressDialog(message);
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<CreateMetricsView> {
        HideProgressDialogCommand() {
            // Separate from ShowProgressDialogCommand; the two relate only through their order in
            // the queue.
            super("hideProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class ShowSuccessMessageCommand extends ViewCommand<CreateMetricsView> {
        ShowSuccessMessageCommand() {
            super("showSuccessMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showSuccessMessage();
        }
    }

    public class OpenServiceDetailsCommand extends ViewCommand<CreateMetricsView> {
        public final int id;

        OpenServiceDetailsCommand(int id) {
            // The id is an int stored in the command at the time of the call.
            super("openServiceDetails", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.openServiceDetails(id);
        }
    }

    public class OnOpenEditNameClickedCommand extends ViewCommand<CreateMetricsView> {
        /**
         * The item reference and position are stored as given; apply passes both back unchanged.
         */
        public final MeteringGroupItem infoItem;
        public final int position;

        OnOpenEditNameClickedCommand(MeteringGroupItem infoItem, int position) {
            super("onOpenEditNameClicked", OneExecutionStateStrategy.class);
            this.infoItem = infoItem;
            this.position = position;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.onOpenEditNameClicked(infoItem, position);
        }
    }

    public class AskForClearLabelCommand extends ViewCommand<CreateMetricsView> {
        public final String newName;
        public final MeteringGroupItem item;
        public final int position;

        AskForClearLabelCommand(String newName, MeteringGroupItem item, int position) {
            // Stored together so apply calls askForClearLabel with the exact three values from the
            // original call.
            super("askForClearLabel", OneExecutionStateStrategy.class);
            this.newName = newName;
            this.item = item;
            this.position = position;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.askForClearLabel(newName, item, position);
        }
    }

    public class ShowInfoCommand extends ViewCommand<CreateMetricsView> {
        public final MeteringInfoItem infoItem;

        ShowInfoCommand(MeteringInfoItem infoItem) {
            // Holds the MeteringInfoItem reference until the command is delivered and removed.
            super("showInfo", OneExecutionStateStrategy.class);
            this.infoItem = infoItem;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showInfo(infoItem);
        }
    }

    public class ShowAverageAlertCommand extends ViewCommand<CreateMetricsView> {
        public final String tag;
        public final int itemPosition;

        ShowAverageAlertCommand(String tag, int itemPosition) {
            // Both values are final and set once here; apply hands them back in the same order.
            super("showAverageAlert", OneExecutionStateStrategy.class);
            this.tag = tag;
            this.itemPosition = itemPosition;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showAverageAlert(tag, itemPosition);
        }
    }

    public class OpenKeyboardCommand extends ViewCommand<CreateMetricsView> {
        OpenKeyboardCommand() {
            // One-shot with no payload; removed from the queue after it runs.
            super("openKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.openKeyboard();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<CreateMetricsView> {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class SendEventCommand extends ViewCommand<CreateMetricsView> {
        /**
         * The event object stays queued until delivered, so an event raised while detached is sent
         * once a view attaches.
         */
        public final AnalyticsEvent event;

        SendEventCommand(AnalyticsEvent event) {
            super("sendEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.sendEvent(event);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CreateMetricsView> {
        ShowProgressCommand() {
            // Unlike the AddToEndSingle commands above, every ShowProgressCommand stays queued, so
            // each repeated call adds one entry to the replay list.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CreateMetricsView> {
        ShowContentCommand() {
            // AddToEnd: each showContent call leaves its own instance in the queue.
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CreateMetricsView> {
        ShowErrorCommand() {
            // Same AddToEnd strategy as ShowProgressCommand and ShowContentCommand, so error,
            // progress and content calls replay interleaved in call order.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateMetricsView mvpView) {
            mvpView.showError();
        }
    }
}
