/*
 * Queues and forwards CamerasView calls in the same way as the auto-payment view state: each
 * method wraps its arguments in a command, passes it to viewCommands.beforeApply, returns if no
 * view is attached, otherwise calls every attached view and then afterApply. All five commands
 * here use the add-to-end strategy, so every call stays in the queue and a view that attaches
 * later replays them all in call order. The nested command classes keep the arguments and repeat
 * the call on replay.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.presentation.model.CamerasViewModel;

public class CamerasView$$State extends MvpViewState<CamerasView> implements CamerasView {

    @Override
    public void setViewModel(CamerasViewModel cameras) {
        // The view model reference is stored as given, so if that object changes later, a replay
        // on a newly attached view sees the changed data.
        SetViewModelCommand setViewModelCommand
                = new SetViewModelCommand(cameras);
        viewCommands.beforeApply(setViewModelCommand);

        // With no view attached the command is only queued, and a view that attaches later
        // receives it on replay.
        if (hasNotView()) {
            return;
        }

        for (CamerasView view : views) {
            view.setViewModel(cameras);
        }

        viewCommands.afterApply(setViewModelCommand);
    }

    @Override
    public void setErrorText(String errorMessage) {
        // Each error text is queued separately: setErrorText("x") and then setErrorText("y")
        // replays both, in that order.
        SetErrorTextCommand setErrorTextCommand
                = new SetErrorTextCommand(errorMessage);
        viewCommands.beforeApply(setErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for (CamerasView view : views) {
            view.setErrorText(errorMessage);
        }

        viewCommands.afterApply(setErrorTextCommand);
    }

    @Override
    public void showProgress() {
        // These three methods are not declared in CamerasView itself but come through
        // BasePageView, so this state still has to record and forward them.
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CamerasView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand
                = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (CamerasView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CamerasView view : views) {
            view.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class SetViewModelCommand extends ViewCommand<CamerasView> {
        public final CamerasViewModel viewModel;

        SetViewModelCommand(CamerasViewModel viewModel) {
            // The tag names the call, and AddToEndStrategy matches the interface's class-level
            // annotation.
            super("setViewModel", AddToEndStrategy.class);
            this.viewModel = viewModel;
        }

        @Override
        public void apply(CamerasView mvpView) {
            mvpView.setViewModel(viewModel);
        }
    }

    public class SetErrorTextCommand extends ViewCommand<CamerasView> {
        public final String errorMessage;

        SetErrorTextCommand(String errorMessage) {
            super("setErrorText", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(CamerasView mvpView) {
            mvpView.setErrorText(errorMessage);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CamerasView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CamerasView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CamerasView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CamerasView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CamerasView> {
        ShowErrorCommand() {
            // Carries no data; on replay its effect comes only from its place after earlier
            // progress and content commands.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CamerasView mvpView) {
            mvpView.showError();
        }
    }
}
