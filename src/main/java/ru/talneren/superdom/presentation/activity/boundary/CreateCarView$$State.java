/*
 * Implements CreateCarView as a Moxy view state. Every method queues a command through its
 * strategy, calls the same method on each attached view, then runs afterApply. Car types and car
 * contents keep only their latest value. The error dialog and the car-created signal are delivered
 * once and then dropped. Progress, content, error and error-message calls are all kept in order,
 * and a view attaching later is rebuilt from that queue.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.item.UserCarItem;

/**
 * View state for CreateCarView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class CreateCarView$$State extends MvpViewState<CreateCarView> implements CreateCarView {

    /**
     * The list and the selected index travel together in one command, so a replay restores both as
     * they were in the latest call. For example, setCarTypes(types, 0) followed by
     * setCarTypes(types, 2) leaves only the command with index 2.
     */
    @Override
    public void setCarTypes(List<String> types, int selectedIndex) {
        SetCarTypesCommand setCarTypesCommand = new SetCarTypesCommand(types, selectedIndex);
        viewCommands.beforeApply(setCarTypesCommand);

        // With no view attached the command stays queued. A carCreated called at this point is
        // delivered once when a view attaches, and only then removed.
        if (hasNotView()) {
            return;
        }

        for (CreateCarView mvpView : views) {
            mvpView.setCarTypes(types, selectedIndex);
        }

        // Only OneExecution commands are changed by this step: they leave the queue once
        // delivered.
        viewCommands.afterApply(setCarTypesCommand);
    }

    @Override
    public void fillCar(UserCarItem car) {
        FillCarCommand fillCarCommand = new FillCarCommand(car);
        viewCommands.beforeApply(fillCarCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateCarView mvpView : views) {
            mvpView.fillCar(car);
        }

        viewCommands.afterApply(fillCarCommand);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // The title and message are captured in the command. A dialog requested while detached
        // therefore shows the same text when a view attaches.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(title, message);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateCarView mvpView : views) {
            mvpView.showErrorDialog(title, message);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void carCreated() {
        CarCreatedCommand carCreatedCommand = new CarCreatedCommand();
        viewCommands.beforeApply(carCreatedCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateCarView mvpView : views) {
            // Each attached view gets its own call. With two views attached, both are notified
            // before the command is dropped.
            mvpView.carCreated();
        }

        viewCommands.afterApply(carCreatedCommand);
    }

    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CreateCarView mvpView : views) {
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

        for (CreateCarView mvpView : views) {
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

        for (CreateCarView mvpView : views) {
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

        for (CreateCarView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class SetCarTypesCommand extends ViewCommand<CreateCarView> {
        /**
         * The list is held by reference; apply passes the same list object back to the view.
         */
        public final List<String> types;
        public final int selectedIndex;

        SetCarTypesCommand(List<String> types, int selectedIndex) {
            super("setCarTypes", AddToEndSingleStrategy.class);
            this.types = types;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.setCarTypes(types, selectedIndex);
        }
    }

    public class FillCarCommand extends ViewCommand<CreateCarView> {
        public final UserCarItem car;

        FillCarCommand(UserCarItem car) {
            // Shares its strategy with SetCarTypesCommand but is a different class, so a fill does
            // not displace the car types. Both replay in the order of their latest calls.
            super("fillCar", AddToEndSingleStrategy.class);
            this.car = car;
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.fillCar(car);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<CreateCarView> {
        public final String title;
        public final String message;

        ShowErrorDialogCommand(String title, String message) {
            // A dialog already shown is not shown again after the view is recreated.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    public class CarCreatedCommand extends ViewCommand<CreateCarView> {
        CarCreatedCommand() {
            // The creation signal carries no data and is delivered only once, so a recreated
            // screen does not react to it a second time.
            super("carCreated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.carCreated();
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<CreateCarView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // Every setErrorMessage is appended, so two calls with different messages both replay,
            // the later one last.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CreateCarView> {
        ShowProgressCommand() {
            // showProgress, showContent and showError append one command per call. The sequence
            // progress, error, progress, content replays all four in that order.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CreateCarView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CreateCarView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CreateCarView mvpView) {
            mvpView.showError();
        }
    }
}
