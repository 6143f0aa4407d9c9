/*
 * Keeps the add-device screen's calls so they still reach a view that attaches later. Each method
 * records a command with viewCommands.beforeApply and returns if no view is attached. Otherwise it
 * calls the method on each attached view and then runs afterApply. The openItemDeviceList and
 * showWrongLoginOrPassword calls are one-shot: their commands are removed after the first
 * delivery, so a reattached view neither reopens the list nor repeats the message. setErrorMessage
 * and the three page-state calls are appended and replayed in order.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;

/**
 * View state for AddDeviceLogoPassView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class AddDeviceLogoPassView$$State extends MvpViewState<AddDeviceLogoPassView> implements AddDeviceLogoPassView {

    /**
     * If this is called while detached, the early return leaves the command stored, so the list
     * opens on the next attach and the command is then removed. With a view attached, afterApply
     * removes it at once.
     */
    @Override
    public void openItemDeviceList(DeviceListByTypeData deviceListByType) {
        OpenItemDeviceListCommand openItemDeviceListCommand = new OpenItemDeviceListCommand(deviceListByType);
        viewCommands.beforeApply(openItemDeviceListCommand);

        if (hasNotView()) {
            return;
        }

        for (AddDeviceLogoPassView mvpView : views) {
            mvpView.openItemDeviceList(deviceListByType);
        }

        // This is where OneExecutionStateStrategy drops the command; without it the list would
        // reopen on every attach.
        viewCommands.afterApply(openItemDeviceListCommand);
    }

    /**
     * Same one-shot path as openItemDeviceList, so the wrong-credentials message is shown once per
     * call.
     */
    @Override
    public void showWrongLoginOrPassword(String title, String message) {
        ShowWrongLoginOrPasswordCommand showWrongLoginOrPasswordCommand = new ShowWrongLoginOrPasswordCommand(title, message);
        viewCommands.beforeApply(showWrongLoginOrPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (AddDeviceLogoPassView mvpView : views) {
            mvpView.showWrongLoginOrPassword(title, message);
        }

        viewCommands.afterApply(showWrongLoginOrPasswordCommand);
    }

    /**
     * Appended and kept, so stored error messages are all replayed in call order.
     */
    @Override
    public void setErrorMessage(String title, String message) {
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(title, message);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AddDeviceLogoPassView mvpView : views) {
            mvpView.setErrorMessage(title, message);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    /**
     * Appended. Example: showProgress then showContent while detached gives a new view both,
     * ending on content.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AddDeviceLogoPassView mvpView : views) {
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

        for (AddDeviceLogoPassView mvpView : views) {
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

        for (AddDeviceLogoPassView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class OpenItemDeviceListCommand extends ViewCommand<AddDeviceLogoPassView> {
        public final DeviceListByTypeData deviceListByType;

        OpenItemDeviceListCommand(DeviceListByTypeData deviceListByType) {
            // The tag is the method name; OneExecutionStateStrategy matches the annotation on
            // openItemDeviceList.
            super("openItemDeviceList", OneExecutionStateStrategy.class);
            this.deviceListByType = deviceListByType;
        }

        @Override
        public void apply(AddDeviceLogoPassView mvpView) {
            mvpView.openItemDeviceList(deviceListByType);
        }
    }

    public class ShowWrongLoginOrPasswordCommand extends ViewCommand<AddDeviceLogoPassView> {
        public final String title;
        public final String message;

        ShowWrongLoginOrPasswordCommand(String title, String message) {
            // One-shot like the device-list command, matching the interface annotation on
            // showWrongLoginOrPassword.
            super("showWrongLoginOrPassword", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(AddDeviceLogoPassView mvpView) {
            mvpView.showWrongLoginOrPassword(title, message);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<AddDeviceLogoPassView> {
        public final String title;
        public final String message;

        SetErrorMessageCommand(String title, String message) {
            // AddToEndStrategy stores this alongside earlier error-message commands rather than
            // replacing them.
            super("setErrorMessage", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(AddDeviceLogoPassView mvpView) {
            mvpView.setErrorMessage(title, message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AddDeviceLogoPassView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AddDeviceLogoPassView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<AddDeviceLogoPassView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(AddDeviceLogoPassView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AddDeviceLogoPassView> {
        ShowErrorCommand() {
            // Appended like the progress and content commands; their stored order decides the page
            // state a replayed view ends in.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(AddDeviceLogoPassView mvpView) {
            mvpView.showError();
        }
    }
}
