/*
 * Records every ServiceDetailsView call as a command object so a presenter can drive zero or more
 * attached views, and a view that attaches later is brought up to date. Each method builds the
 * command and passes it to the command queue so its strategy can reshape the queue. It then
 * forwards the call to each attached view and gives the strategy its after-step. Page setters such
 * as image, logo, title and tabs keep only their newest call. Dialogs, analytics, payments,
 * calendar and navigation stay queued only until a view has run them, and progress, content and
 * error are appended on every call.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.CalendarEventData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.fragment.service.BaseServiceFragment;

/**
 * View state for ServiceDetailsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ServiceDetailsView$$State extends MvpViewState<ServiceDetailsView> implements ServiceDetailsView {

    /**
     * beforeApply runs first and unconditionally, so even with no view attached the URL is queued.
     * A second call replaces the earlier setMainImage command, so a view attaching later loads
     * only the last URL.
     */
    @Override
    public void setMainImage(String url) {
        SetMainImageCommand setMainImageCommand = new SetMainImageCommand(url);
        viewCommands.beforeApply(setMainImageCommand);

        // With no view the method stops here; the command already sits in the queue and is applied
        // when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly; the queued command is not applied here and
        // serves only for later replay.
        for (ServiceDetailsView mvpView : views) {
            mvpView.setMainImage(url);
        }

        // For the replace-last strategy this after-step leaves the queue as it is.
        viewCommands.afterApply(setMainImageCommand);
    }

    @Override
    public void setLogo(String url) {
        SetLogoCommand setLogoCommand = new SetLogoCommand(url);
        viewCommands.beforeApply(setLogoCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.setLogo(url);
        }

        viewCommands.afterApply(setLogoCommand);
    }

    /**
     * setTitle keeps only the last title; two calls with different titles while detached replay
     * just the second.
     */
    @Override
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.setTitle(title);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    /**
     * initBrandPage and openBrandPage take the same id but differ in lifetime: this one stays
     * queued for replay, while openBrandPage is dropped after it runs.
     */
    @Override
    public void initBrandPage(int brandPageId) {
        InitBrandPageCommand initBrandPageCommand = new InitBrandPageCommand(brandPageId);
        viewCommands.beforeApply(initBrandPageCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.initBrandPage(brandPageId);
        }

        viewCommands.afterApply(initBrandPageCommand);
    }

    /**
     * The latest visibility value wins when a view attaches later.
     */
    @Override
    public void setTabsVisibility(int visibility) {
        SetTabsVisibilityCommand setTabsVisibilityCommand = new SetTabsVisibilityCommand(visibility);
        viewCommands.beforeApply(setTabsVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.setTabsVisibility(visibility);
        }

        viewCommands.afterApply(setTabsVisibilityCommand);
    }

    /**
     * The command stores the list reference itself, so changes made to that list after this call
     * are seen when the command is replayed.
     */
    @Override
    public void initViewPager(ArrayList<BaseServiceFragment> fragments) {
        InitViewPagerCommand initViewPagerCommand = new InitViewPagerCommand(fragments);
        viewCommands.beforeApply(initViewPagerCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.initViewPager(fragments);
        }

        viewCommands.afterApply(initViewPagerCommand);
    }

    /**
     * setErrorText keeps its newest message for replay, separately from the one-shot error dialog.
     */
    @Override
    public void setErrorText(String message) {
        SetErrorTextCommand setErrorTextCommand = new SetErrorTextCommand(message);
        viewCommands.beforeApply(setErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.setErrorText(message);
        }

        viewCommands.afterApply(setErrorTextCommand);
    }

    /**
     * This is a one-shot command. If no view is attached, it waits in the queue and the first view
     * to attach opens the page once. When a view is attached, afterApply removes the command so a
     * later attach does not open it again.
     */
    @Override
    public void openBrandPage(int brandPageId) {
        OpenBrandPageCommand openBrandPageCommand = new OpenBrandPageCommand(brandPageId);
        viewCommands.beforeApply(openBrandPageCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.openBrandPage(brandPageId);
        }

        viewCommands.afterApply(openBrandPageCommand);
    }

    /**
     * Showing and hiding the progress dialog are separate one-shot commands. With no view attached
     * both wait in call order, so a view attaching after show then hide runs both and ends with
     * the dialog hidden.
     */
    @Override
    public void showProgressDialog(String message) {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand(message);
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.showProgressDialog(message);
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    /**
     * Hiding the dialog goes through the queue like showing it, so the two keep their call order
     * when replayed.
     */
    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    /**
     * If two error dialogs are requested with no view attached, both stay queued and the attaching
     * view shows them in call order, each once.
     */
    @Override
    public void showErrorDialog(String title, String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * An analytics event queued while detached is sent by the first view to attach and then
     * removed, so it is not sent again on a later attach.
     */
    @Override
    public void sendEvent(AnalyticsEvent event) {
        SendEventCommand sendEventCommand = new SendEventCommand(event);
        viewCommands.beforeApply(sendEventCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.sendEvent(event);
        }

        viewCommands.afterApply(sendEventCommand);
    }

    /**
     * paymentContext and paymentLink pass through unchanged; which payment screen opens depends
     * only on which of the two methods the caller uses.
     */
    @Override
    public void openFormViewPayment(String paymentContext) {
        OpenFormViewPaymentCommand openFormViewPaymentCommand = new OpenFormViewPaymentCommand(paymentContext);
        viewCommands.beforeApply(openFormViewPaymentCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.openFormViewPayment(paymentContext);
        }

        viewCommands.afterApply(openFormViewPaymentCommand);
    }

    @Override
    public void openWebViewPayment(String paymentLink) {
        OpenWebViewPaymentCommand openWebViewPaymentCommand = new OpenWebViewPaymentCommand(paymentLink);
        viewCommands.beforeApply(openWebViewPaymentCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.openWebViewPayment(paymentLink);
        }

        viewCommands.afterApply(openWebViewPaymentCommand);
    }

    @Override
    public void addEventToCalendar(CalendarEventData data) {
        AddEventToCalendarCommand addEventToCalendarCommand = new AddEventToCalendarCommand(data);
        viewCommands.beforeApply(addEventToCalendarCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.addEventToCalendar(data);
        }

        viewCommands.afterApply(addEventToCalendarCommand);
    }

    /**
     * Both ids travel together in one command, so replay keeps them paired.
     */
    @Override
    public void openEventDetails(int eventId, int scopeTypeId) {
        OpenEventDetailsCommand openEventDetailsCommand = new OpenEventDetailsCommand(eventId, scopeTypeId);
        viewCommands.beforeApply(openEventDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.openEventDetails(eventId, scopeTypeId);
        }

        viewCommands.afterApply(openEventDetailsCommand);
    }

    /**
     * fromService is passed along unchanged with the post message; this class does not read it.
     */
    @Override
    public void showPassResult(PostMessage postMessage, boolean fromService) {
        ShowPassResultCommand showPassResultCommand = new ShowPassResultCommand(postMessage, fromService);
        viewCommands.beforeApply(showPassResultCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.showPassResult(postMessage, fromService);
        }

        viewCommands.afterApply(showPassResultCommand);
    }

    /**
     * Opening the pass page is one-shot, so once a view has run it, views attaching afterwards do
     * not open it again.
     */
    @Override
    public void openPassPage(boolean fromService) {
        OpenPassPageCommand openPassPageCommand = new OpenPassPageCommand(fromService);
        viewCommands.beforeApply(openPassPageCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.openPassPage(fromService);
        }

        viewCommands.afterApply(openPassPageCommand);
    }

    /**
     * finish is also one-shot: if it is called while detached, the next view to attach receives it
     * once.
     */
    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        viewCommands.beforeApply(finishCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.finish();
        }

        viewCommands.afterApply(finishCommand);
    }

    /**
     * Unlike the page setters, these commands use append-to-end, so each call adds a command that
     * the after-step does not remove. After progress, content, progress the queue holds all three,
     * and a new view replays them to end on progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * showContent queues one more command on each call; it does not remove a queued showProgress.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    /**
     * showError likewise appends, so the replayed sequence, not a single flag, decides the final
     * page state.
     */
    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ServiceDetailsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Each command class fixes its tag and strategy in the constructor and keeps the arguments as
     * final fields; apply repeats the original call on the given view.
     */
    public class SetMainImageCommand extends ViewCommand<ServiceDetailsView> {
        public final String url;

        SetMainImageCommand(String url) {
            // The replace-last strategy matches earlier queued commands of this same class, so
            // only the newest image URL survives.
            super("setMainImage", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.setMainImage(url);
        }
    }

    /**
     * A newer logo URL replaces the queued one; the image and title commands are separate classes
     * and are not affected.
     */
    public class SetLogoCommand extends ViewCommand<ServiceDetailsView> {
        public final String url;

        SetLogoCommand(String url) {
            super("setLogo", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.setLogo(url);
        }
    }

    public class SetTitleCommand extends ViewCommand<ServiceDetailsView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.setTitle(title);
        }
    }

    /**
     * Kept for replay, so a view created again still gets its brand page set up with the last id.
     */
    public class InitBrandPageCommand extends ViewCommand<ServiceDetailsView> {
        public final int brandPageId;

        InitBrandPageCommand(int brandPageId) {
            super("initBrandPage", AddToEndSingleStrategy.class);
            this.brandPageId = brandPageId;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.initBrandPage(brandPageId);
        }
    }

    /**
     * visibility is stored as given and not checked here.
     */
    public class SetTabsVisibilityCommand extends ViewCommand<ServiceDetailsView> {
        public final int visibility;

        SetTabsVisibilityCommand(int visibility) {
            super("setTabsVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.setTabsVisibility(visibility);
        }
    }

    public class InitViewPagerCommand extends ViewCommand<ServiceDetailsView> {
        public final ArrayList<BaseServiceFragment> fragments;

        InitViewPagerCommand(ArrayList<BaseServiceFragment> fragments) {
            super("initViewPager", AddToEndSingleStrategy.class);
            this.fragments = fragments;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.initViewPager(fragments);
        }
    }

    public class SetErrorTextCommand extends ViewCommand<ServiceDetailsView> {
        public final String message;

        SetErrorTextCommand(String message) {
            super("setErrorText", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.setErrorText(message);
        }
    }

    /**
     * The constructor passes the one-shot strategy, which removes this command from the queue once
     * a view has run it.
     */
    public class OpenBrandPageCommand extends ViewCommand<ServiceDetailsView> {
        public final int brandPageId;

        OpenBrandPageCommand(int brandPageId) {
            super("openBrandPage", OneExecutionStateStrategy.class);
            this.brandPageId = brandPageId;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.openBrandPage(brandPageId);
        }
    }

    /**
     * The message is kept so a waiting dialog shows the text from its own call.
     */
    public class ShowProgressDialogCommand extends ViewCommand<ServiceDetailsView> {
        public final String message;

        ShowProgressDialogCommand(String message) {
            super("showProgressDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.showProgressDialog(message);
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<ServiceDetailsView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    /**
     * Title and message are kept together so a waiting error dialog shows the pair from the same
     * call.
     */
    public class ShowErrorDialogCommand extends ViewCommand<ServiceDetailsView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    /**
     * The event object itself is held until a view runs the command.
     */
    public class SendEventCommand extends ViewCommand<ServiceDetailsView> {
        public final AnalyticsEvent event;

        SendEventCommand(AnalyticsEvent event) {
            super("sendEvent", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.sendEvent(event);
        }
    }

    public class OpenFormViewPaymentCommand extends ViewCommand<ServiceDetailsView> {
        public final String paymentContext;

        OpenFormViewPaymentCommand(String paymentContext) {
            super("openFormViewPayment", OneExecutionStateStrategy.class);
            this.paymentContext = paymentContext;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.openFormViewPayment(paymentContext);
        }
    }

    public class OpenWebViewPaymentCommand extends ViewCommand<ServiceDetailsView> {
        public final String paymentLink;

        OpenWebViewPaymentCommand(String paymentLink) {
            super("openWebViewPayment", OneExecutionStateStrategy.class);
            this.paymentLink = paymentLink;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.openWebViewPayment(paymentLink);
        }
    }

    /**
     * Calendar data is stored by reference until applied.
     */
    public class AddEventToCalendarCommand extends ViewCommand<ServiceDetailsView> {
        public final CalendarEventData data;

        AddEventToCalendarCommand(CalendarEventData data) {
            super("addEventToCalendar", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.addEventToCalendar(data);
        }
    }

    public class OpenEventDetailsCommand extends ViewCommand<ServiceDetailsView> {
        public final int eventId;
        public final int scopeTypeId;

        OpenEventDetailsCommand(int eventId, int scopeTypeId) {
            super("openEventDetails", OneExecutionStateStrategy.class);
            this.eventId = eventId;
            this.scopeTypeId = scopeTypeId;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.openEventDetails(eventId, scopeTypeId);
        }
    }

    public class ShowPassResultCommand extends ViewCommand<ServiceDetailsView> {
        public final PostMessage postMessage;
        public final boolean fromService;

        ShowPassResultCommand(PostMessage postMessage, boolean fromService) {
            super("showPassResult", OneExecutionStateStrategy.class);
            this.postMessage = postMessage;
            this.fromService = fromService;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.showPassResult(postMessage, fromService);
        }
    }

    public class OpenPassPageCommand extends ViewCommand<ServiceDetailsView> {
        public final boolean fromService;

        OpenPassPageCommand(boolean fromService) {
            super("openPassPage", OneExecutionStateStrategy.class);
            this.fromService = fromService;
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.openPassPage(fromService);
        }
    }

    /**
     * Carries no arguments; apply just calls finish on the view it is replayed onto.
     */
    public class FinishCommand extends ViewCommand<ServiceDetailsView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.finish();
        }
    }

    /**
     * Append-to-end: every call keeps its own instance in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<ServiceDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<ServiceDetailsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Same pattern as progress and content: no fields, and appended on each call.
     */
    public class ShowErrorCommand extends ViewCommand<ServiceDetailsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServiceDetailsView mvpView) {
            mvpView.showError();
        }
    }
}
