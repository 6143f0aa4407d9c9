/*
 * Records each ProjectObjectDetailsView call as a command object, queues it through the command's
 * strategy and forwards it to every attached view. Every interface method follows the same steps:
 * build the command, call beforeApply, return if no view is attached, call the method on each
 * view, then call afterApply. The strategy named in each command constructor decides what the
 * queue keeps: single-append commands replace their earlier instance, plain-append commands
 * accumulate, and one-shot commands are removed after delivery. A view that attaches later
 * receives whatever the queue still holds, in order, through each command's apply.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem;
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferButtonModel;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;

/**
 * View state for ProjectObjectDetailsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ProjectObjectDetailsView$$State extends MvpViewState<ProjectObjectDetailsView> implements ProjectObjectDetailsView {

    /**
     * Shows the steps every method below repeats; only the command type and arguments change.
     */
    @Override
    public void showOffer(OfferDetailsModel offer) {
        // The arguments are captured in a command first, so the same call can be replayed to a
        // view that attaches after this point.
        ShowOfferCommand showOfferCommand = new ShowOfferCommand(offer);
        // Registering before dispatch lets the strategy edit the queue. Here an earlier showOffer
        // command is removed, so a late view sees only the latest offer.
        viewCommands.beforeApply(showOfferCommand);

        // With no view attached the method stops here and leaves the command queued. Because
        // afterApply is skipped, even a one-shot command survives until a view attaches and
        // receives it.
        if (hasNotView()) {
            return;
        }

        // Every currently attached view gets the same call with the same arguments.
        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showOffer(offer);
        }

        // afterApply runs only after all attached views were called. For one-shot strategies this
        // is where the command leaves the queue; for append strategies it stays for replay.
        viewCommands.afterApply(showOfferCommand);
    }

    /**
     * Both flags travel in one command, so replay restores the last enabled/favorite pair together
     * rather than mixing values from different calls.
     */
    @Override
    public void initFavoriteButton(boolean isEnabled, boolean inFavorite) {
        InitFavoriteButtonCommand initFavoriteButtonCommand = new InitFavoriteButtonCommand(isEnabled, inFavorite);
        viewCommands.beforeApply(initFavoriteButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.initFavoriteButton(isEnabled, inFavorite);
        }

        viewCommands.afterApply(initFavoriteButtonCommand);
    }

    @Override
    public void initCompareButton(boolean isEnabled, boolean inComparison) {
        InitCompareButtonCommand initCompareButtonCommand = new InitCompareButtonCommand(isEnabled, inComparison);
        viewCommands.beforeApply(initCompareButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.initCompareButton(isEnabled, inComparison);
        }

        viewCommands.afterApply(initCompareButtonCommand);
    }

    /**
     * The button list is single-append, so calling again replaces the queued list and a reattached
     * view builds buttons only from the latest one.
     */
    @Override
    public void initActionButtons(List<OfferButtonModel> buttons) {
        InitActionButtonsCommand initActionButtonsCommand = new InitActionButtonsCommand(buttons);
        viewCommands.beforeApply(initActionButtonsCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.initActionButtons(buttons);
        }

        viewCommands.afterApply(initActionButtonsCommand);
    }

    /**
     * The items and the criteria title are replayed together from the same call, so a late view
     * never pairs a list with another call's title.
     */
    @Override
    public void showSimilarOffers(List<ProjectObjectItem> items, String criteriaTitle) {
        ShowSimilarOffersCommand showSimilarOffersCommand = new ShowSimilarOffersCommand(items, criteriaTitle);
        viewCommands.beforeApply(showSimilarOffersCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showSimilarOffers(items, criteriaTitle);
        }

        viewCommands.afterApply(showSimilarOffersCommand);
    }

    @Override
    public void showRecentlyViewed(List<ProjectObjectItem> items) {
        ShowRecentlyViewedCommand showRecentlyViewedCommand = new ShowRecentlyViewedCommand(items);
        viewCommands.beforeApply(showRecentlyViewedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showRecentlyViewed(items);
        }

        viewCommands.afterApply(showRecentlyViewedCommand);
    }

    /**
     * Only the latest project id and title pair is kept for replay.
     */
    @Override
    public void showProjectOffers(int projectId, String title) {
        ShowProjectOffersCommand showProjectOffersCommand = new ShowProjectOffersCommand(projectId, title);
        viewCommands.beforeApply(showProjectOffersCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showProjectOffers(projectId, title);
        }

        viewCommands.afterApply(showProjectOffersCommand);
    }

    @Override
    public void showRenovation(RenovationData data) {
        ShowRenovationCommand showRenovationCommand = new ShowRenovationCommand(data);
        viewCommands.beforeApply(showRenovationCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showRenovation(data);
        }

        viewCommands.afterApply(showRenovationCommand);
    }

    /**
     * Unlike showRenovation, which keeps its latest data for replay, this call is one-shot.
     * Whatever it opens is not opened again when a view reattaches.
     */
    @Override
    public void openRenovation(RenovationData data) {
        OpenRenovationCommand openRenovationCommand = new OpenRenovationCommand(data);
        viewCommands.beforeApply(openRenovationCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.openRenovation(data);
        }

        viewCommands.afterApply(openRenovationCommand);
    }

    /**
     * One-shot, as is hideInfoCard. Once delivered, neither remains queued, so a view that
     * attaches afterwards does not get the card shown or hidden by replay.
     */
    @Override
    public void showInfoCard(String text, BookingOfferActions action) {
        ShowInfoCardCommand showInfoCardCommand = new ShowInfoCardCommand(text, action);
        viewCommands.beforeApply(showInfoCardCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showInfoCard(text, action);
        }

        viewCommands.afterApply(showInfoCardCommand);
    }

    @Override
    public void hideInfoCard() {
        HideInfoCardCommand hideInfoCardCommand = new HideInfoCardCommand();
        viewCommands.beforeApply(hideInfoCardCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.hideInfoCard();
        }

        viewCommands.afterApply(hideInfoCardCommand);
    }

    /**
     * The dialog is one-shot and is not shown again on reattach. setErrorMessage below is appended
     * and does replay.
     */
    @Override
    public void showErrorDialog(String title, String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * showProgress, showContent and showError all append, so the queue keeps every call. For
     * example, showProgress, showContent, showProgress, showError queue four commands, replay runs
     * all four in that order, and the error state is what remains visible.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectObjectDetailsView mvpView : views) {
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

        for (ProjectObjectDetailsView mvpView : views) {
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

        for (ProjectObjectDetailsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The tag string given to super names the interface method. apply repeats that call on a given
     * view with the captured argument.
     */
    public class ShowOfferCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final OfferDetailsModel offer;

        ShowOfferCommand(OfferDetailsModel offer) {
            // Single-append: queuing a new ShowOfferCommand removes any earlier one of the same
            // kind, so replay shows one offer.
            super("showOffer", AddToEndSingleStrategy.class);
            this.offer = offer;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showOffer(offer);
        }
    }

    /**
     * Holds both flags of one initFavoriteButton call; as a single-append command, only the most
     * recent pair stays queued.
     */
    public class InitFavoriteButtonCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final boolean isEnabled;
        public final boolean inFavorite;

        InitFavoriteButtonCommand(boolean isEnabled, boolean inFavorite) {
            super("initFavoriteButton", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
            this.inFavorite = inFavorite;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.initFavoriteButton(isEnabled, inFavorite);
        }
    }

    public class InitCompareButtonCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final boolean isEnabled;
        public final boolean inComparison;

        InitCompareButtonCommand(boolean isEnabled, boolean inComparison) {
            super("initCompareButton", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
            this.inComparison = inComparison;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.initCompareButton(isEnabled, inComparison);
        }
    }

    public class InitActionButtonsCommand extends ViewCommand<ProjectObjectDetailsView> {
        /**
         * The list reference is stored as passed, without copying. Replay therefore shows whatever
         * the list holds at replay time.
         */
        public final List<OfferButtonModel> buttons;

        InitActionButtonsCommand(List<OfferButtonModel> buttons) {
            super("initActionButtons", AddToEndSingleStrategy.class);
            this.buttons = buttons;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.initActionButtons(buttons);
        }
    }

    public class ShowSimilarOffersCommand extends ViewCommand<ProjectObjectDetailsView> {
        /**
         * Like buttons, the items list is kept by reference, so changes made to it before replay
         * appear in the replayed call.
         */
        public final List<ProjectObjectItem> items;
        public final String criteriaTitle;

        ShowSimilarOffersCommand(List<ProjectObjectItem> items, String criteriaTitle) {
            super("showSimilarOffers", AddToEndSingleStrategy.class);
            this.items = items;
            this.criteriaTitle = criteriaTitle;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showSimilarOffers(items, criteriaTitle);
        }
    }

    public class ShowRecentlyViewedCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final List<ProjectObjectItem> items;

        ShowRecentlyViewedCommand(List<ProjectObjectItem> items) {
            super("showRecentlyViewed", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showRecentlyViewed(items);
        }
    }

    public class ShowProjectOffersCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final int projectId;
        public final String title;

        ShowProjectOffersCommand(int projectId, String title) {
            super("showProjectOffers", AddToEndSingleStrategy.class);
            this.projectId = projectId;
            this.title = title;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showProjectOffers(projectId, title);
        }
    }

    public class ShowRenovationCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final RenovationData data;

        ShowRenovationCommand(RenovationData data) {
            super("showRenovation", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showRenovation(data);
        }
    }

    public class OpenRenovationCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final RenovationData data;

        OpenRenovationCommand(RenovationData data) {
            // One-shot: after apply reaches a view, the command is removed and never replayed.
            super("openRenovation", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.openRenovation(data);
        }
    }

    public class ShowInfoCardCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final String text;
        public final BookingOfferActions action;

        ShowInfoCardCommand(String text, BookingOfferActions action) {
            // One-shot, so the text and action reach only the view that receives the command
            // first.
            super("showInfoCard", OneExecutionStateStrategy.class);
            this.text = text;
            this.action = action;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showInfoCard(text, action);
        }
    }

    public class HideInfoCardCommand extends ViewCommand<ProjectObjectDetailsView> {
        HideInfoCardCommand() {
            // Carries no arguments. Being one-shot, it is dropped after one delivery, like
            // ShowInfoCardCommand.
            super("hideInfoCard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.hideInfoCard();
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            // One-shot, so the dialog appears once even if views attach and detach repeatedly.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<ProjectObjectDetailsView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Plain append: each call adds another command. With two calls queued, replay sets the
            // first message and then the second.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProjectObjectDetailsView> {
        ShowProgressCommand() {
            // Plain append with no arguments. Every call adds one more command to the queue, and
            // all of them replay in call order.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<ProjectObjectDetailsView> {
        ShowContentCommand() {
            // Appends like showProgress. Its place in the queue, relative to those commands,
            // decides what replay leaves on screen.
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ProjectObjectDetailsView> {
        ShowErrorCommand() {
            // Appends as well; if it is the last of the three state commands queued, replay ends
            // in the error state.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectObjectDetailsView mvpView) {
            mvpView.showError();
        }
    }
}
