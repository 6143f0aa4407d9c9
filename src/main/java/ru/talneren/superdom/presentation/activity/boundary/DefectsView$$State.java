/*
 * Stands between a presenter and DefectsView: calls on the status chips, the defect list and the
 * photos are recorded and forwarded to every attached view in the same before-apply, forward,
 * after-apply sequence. showStatuses and showDefects keep only their latest call each,
 * openDefectPhotos is delivered a single time, and the inherited setErrorMessage, showProgress,
 * showContent and showError append every call.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.item.DefectItem;
import ru.talneren.superdom.data.http.model.response.item.DefectStatusItem;

/**
 * View state for DefectsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class DefectsView$$State extends MvpViewState<DefectsView> implements DefectsView {

    @Override
    public void showStatuses(List<DefectStatusItem> statuses) {
        ShowStatusesCommand showStatusesCommand = new ShowStatusesCommand(statuses);
        // Drops any earlier showStatuses command before appending, so a view attaching after two
        // status loads receives only the second list.
        viewCommands.beforeApply(showStatusesCommand);

        // Returning here leaves the command queued without afterApply; a photo-opening command
        // made while detached therefore fires on the next attach.
        if (hasNotView()) {
            return;
        }

        for (DefectsView mvpView : views) {
            mvpView.showStatuses(statuses);
        }

        // For the one-execution photos command this call removes it from the queue; for the other
        // strategies the queue is left as it is.
        viewCommands.afterApply(showStatusesCommand);
    }

    @Override
    public void showDefects(List<DefectItem> defects) {
        ShowDefectsCommand showDefectsCommand = new ShowDefectsCommand(defects);
        viewCommands.beforeApply(showDefectsCommand);

        if (hasNotView()) {
            return;
        }

        for (DefectsView mvpView : views) {
            mvpView.showDefects(defects);
        }

        viewCommands.afterApply(showDefectsCommand);
    }

    @Override
    public void openDefectPhotos(ArrayList<String> images) {
        OpenDefectPhotosCommand openDefectPhotosCommand = new OpenDefectPhotosCommand(images);
        viewCommands.beforeApply(openDefectPhotosCommand);

        if (hasNotView()) {
            return;
        }

        for (DefectsView mvpView : views) {
            mvpView.openDefectPhotos(images);
        }

        viewCommands.afterApply(openDefectPhotosCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DefectsView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DefectsView mvpView : views) {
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

        for (DefectsView mvpView : views) {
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

        for (DefectsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowStatusesCommand extends ViewCommand<DefectsView> {
        /**
         * The list reference is stored as passed, so later changes the caller makes to it show up
         * when the command is replayed.
         */
        public final List<DefectStatusItem> statuses;

        ShowStatusesCommand(List<DefectStatusItem> statuses) {
            super("showStatuses", AddToEndSingleStrategy.class);
            this.statuses = statuses;
        }

        @Override
        public void apply(DefectsView mvpView) {
            mvpView.showStatuses(statuses);
        }
    }

    public class ShowDefectsCommand extends ViewCommand<DefectsView> {
        public final List<DefectItem> defects;

        ShowDefectsCommand(List<DefectItem> defects) {
            // Separate tags keep the status list and the defect list independent: replacing the
            // defects leaves the last statuses queued, and the two replay in the order their
            // latest calls were made.
            super("showDefects", AddToEndSingleStrategy.class);
            this.defects = defects;
        }

        @Override
        public void apply(DefectsView mvpView) {
            mvpView.showDefects(defects);
        }
    }

    public class OpenDefectPhotosCommand extends ViewCommand<DefectsView> {
        public final ArrayList<String> images;

        OpenDefectPhotosCommand(ArrayList<String> images) {
            // Opening the photos is delivered once and removed from the queue in afterApply, so a
            // screen that is recreated does not open the same photos again.
            super("openDefectPhotos", OneExecutionStateStrategy.class);
            this.images = images;
        }

        @Override
        public void apply(DefectsView mvpView) {
            mvpView.openDefectPhotos(images);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<DefectsView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Every error message call is appended and kept, so replay hands each recorded title
            // and message to the view in call order.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(DefectsView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<DefectsView> {
        ShowProgressCommand() {
            // showProgress, showContent and showError also append without pruning, so the queue
            // records the whole sequence of state switches, ending with the most recent.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(DefectsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<DefectsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(DefectsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<DefectsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(DefectsView mvpView) {
            mvpView.showError();
        }
    }
}
