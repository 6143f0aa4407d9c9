/*
 * Stands between the about-screen presenter and its views. Each AboutView method builds a command
 * that holds its arguments and lets viewCommands record it by the command's strategy. It then
 * forwards the call to every attached view and calls afterApply. Most commands use
 * AddToEndStrategy and stay queued, so a view that attaches later repeats texts, images, sections
 * and the progress, content or error switches in call order. openUrl, openImg and openImgs use
 * OneExecutionStateStrategy, so their commands leave the queue once applied and reattaching does
 * not open a link or image again.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import android.view.View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.presentation.adapter.SocialAdapter;

/**
 * View state for AboutView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class AboutView$$State extends MvpViewState<AboutView> implements AboutView {

    @Override
    public void setTitleText(String title) {
        // beforeApply runs before the view check, so a title set while no view is attached is
        // still kept and delivered on attach.
        SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(title);
        viewCommands.beforeApply(setTitleTextCommand);

        // With no view attached the method stops here and skips afterApply; an AddToEndStrategy
        // command stays queued either way.
        if (hasNotView()) {
            return;
        }

        // Attached views get the title at once; the queued command serves views that attach later.
        for (AboutView mvpView : views) {
            mvpView.setTitleText(title);
        }

        viewCommands.afterApply(setTitleTextCommand);
    }

    @Override
    public void setDescriptionText(String description) {
        // Each call adds another command, so setting the description twice replays both values, in
        // that order.
        SetDescriptionTextCommand setDescriptionTextCommand = new SetDescriptionTextCommand(description);
        viewCommands.beforeApply(setDescriptionTextCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.setDescriptionText(description);
        }

        viewCommands.afterApply(setDescriptionTextCommand);
    }

    @Override
    public void initLogo(String imageUrl) {
        // Only the URL string is recorded, and it is passed unchanged to each view, now or on
        // replay.
        InitLogoCommand initLogoCommand = new InitLogoCommand(imageUrl);
        viewCommands.beforeApply(initLogoCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.initLogo(imageUrl);
        }

        viewCommands.afterApply(initLogoCommand);
    }

    @Override
    public void initImage(String imageUrl) {
        InitImageCommand initImageCommand = new InitImageCommand(imageUrl);
        viewCommands.beforeApply(initImageCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.initImage(imageUrl);
        }

        viewCommands.afterApply(initImageCommand);
    }

    @Override
    public void initSocialRecycler(SocialAdapter socialAdapter) {
        // The command holds this SocialAdapter object, so every view that attaches, now or later,
        // is handed that one adapter instance.
        InitSocialRecyclerCommand initSocialRecyclerCommand = new InitSocialRecyclerCommand(socialAdapter);
        viewCommands.beforeApply(initSocialRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.initSocialRecycler(socialAdapter);
        }

        viewCommands.afterApply(initSocialRecyclerCommand);
    }

    @Override
    public void addViewToSectionsContainer(View sectionView) {
        // Each call queues one more command. For example, adding three sections records three
        // commands, and a view that attaches afterwards receives all three View objects again in
        // the same order.
        AddViewToSectionsContainerCommand addViewToSectionsContainerCommand = new AddViewToSectionsContainerCommand(sectionView);
        viewCommands.beforeApply(addViewToSectionsContainerCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.addViewToSectionsContainer(sectionView);
        }

        viewCommands.afterApply(addViewToSectionsContainerCommand);
    }

    @Override
    public void initPhoneButtonCall(String phone) {
        InitPhoneButtonCallCommand initPhoneButtonCallCommand = new InitPhoneButtonCallCommand(phone);
        viewCommands.beforeApply(initPhoneButtonCallCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.initPhoneButtonCall(phone);
        }

        viewCommands.afterApply(initPhoneButtonCallCommand);
    }

    @Override
    public void initPhoneButtonDialog(String[] phones) {
        // The command holds the phones array as it was passed and replays it to views that attach
        // later.
        InitPhoneButtonDialogCommand initPhoneButtonDialogCommand = new InitPhoneButtonDialogCommand(phones);
        viewCommands.beforeApply(initPhoneButtonDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.initPhoneButtonDialog(phones);
        }

        viewCommands.afterApply(initPhoneButtonDialogCommand);
    }

    @Override
    public void setPhoneButtonVisibility(int visibility) {
        // The int is passed through unchanged. Because every call is queued, replay goes through
        // each value in turn and ends on the last one.
        SetPhoneButtonVisibilityCommand setPhoneButtonVisibilityCommand = new SetPhoneButtonVisibilityCommand(visibility);
        viewCommands.beforeApply(setPhoneButtonVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.setPhoneButtonVisibility(visibility);
        }

        viewCommands.afterApply(setPhoneButtonVisibilityCommand);
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        // Error messages pile up like the other AddToEndStrategy commands; a late view receives
        // every message set so far, oldest first.
        SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(errorMessage);
        viewCommands.beforeApply(setErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.setErrorMessage(errorMessage);
        }

        viewCommands.afterApply(setErrorMessageCommand);
    }

    @Override
    public void openUrl(String url) {
        // With OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it
        // once the views have run it. With no view attached, the early return keeps it queued, so
        // the URL is opened when a view next attaches, and then only once.
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(url);
        viewCommands.beforeApply(openUrlCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.openUrl(url);
        }

        viewCommands.afterApply(openUrlCommand);
    }

    @Override
    public void openImg(String url) {
        OpenImgCommand openImgCommand = new OpenImgCommand(url);
        viewCommands.beforeApply(openImgCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.openImg(url);
        }

        viewCommands.afterApply(openImgCommand);
    }

    @Override
    public void openImgs(ArrayList<String> urls, int index) {
        // urls and index travel together to the view; the index is not checked against the list
        // size here.
        OpenImgsCommand openImgsCommand = new OpenImgsCommand(urls, index);
        viewCommands.beforeApply(openImgsCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
            mvpView.openImgs(urls, index);
        }

        viewCommands.afterApply(openImgsCommand);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError are all queued with AddToEndStrategy, so replay
        // runs every switch in call order. For example, showProgress followed by showContent
        // replays both and ends on showContent.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AboutView mvpView : views) {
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

        for (AboutView mvpView : views) {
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

        for (AboutView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Each command class keeps the call's arguments in final fields and passes the method name as
     * tag, plus its strategy class, to ViewCommand. apply repeats the call on the given view.
     */
    public class SetTitleTextCommand extends ViewCommand<AboutView> {
        public final String title;

        SetTitleTextCommand(String title) {
            super("setTitleText", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.setTitleText(title);
        }
    }

    public class SetDescriptionTextCommand extends ViewCommand<AboutView> {
        public final String description;

        SetDescriptionTextCommand(String description) {
            super("setDescriptionText", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.setDescriptionText(description);
        }
    }

    public class InitLogoCommand extends ViewCommand<AboutView> {
        public final String imageUrl;

        InitLogoCommand(String imageUrl) {
            super("initLogo", AddToEndStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.initLogo(imageUrl);
        }
    }

    public class InitImageCommand extends ViewCommand<AboutView> {
        public final String imageUrl;

        InitImageCommand(String imageUrl) {
            super("initImage", AddToEndStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.initImage(imageUrl);
        }
    }

    public class InitSocialRecyclerCommand extends ViewCommand<AboutView> {
        public final SocialAdapter socialAdapter;

        InitSocialRecyclerCommand(SocialAdapter socialAdapter) {
            super("initSocialRecycler", AddToEndStrategy.class);
            this.socialAdapter = socialAdapter;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.initSocialRecycler(socialAdapter);
        }
    }

    /**
     * The queued command keeps a reference to this View object and hands that same object to every
     * view it is applied to.
     */
    public class AddViewToSectionsContainerCommand extends ViewCommand<AboutView> {
        public final View sectionView;

        AddViewToSectionsContainerCommand(View sectionView) {
            super("addViewToSectionsContainer", AddToEndStrategy.class);
            this.sectionView = sectionView;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.addViewToSectionsContainer(sectionView);
        }
    }

    public class InitPhoneButtonCallCommand extends ViewCommand<AboutView> {
        public final String phone;

        InitPhoneButtonCallCommand(String phone) {
            super("initPhoneButtonCall", AddToEndStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.initPhoneButtonCall(phone);
        }
    }

    public class InitPhoneButtonDialogCommand extends ViewCommand<AboutView> {
        public final String[] phones;

        InitPhoneButtonDialogCommand(String[] phones) {
            super("initPhoneButtonDialog", AddToEndStrategy.class);
            this.phones = phones;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.initPhoneButtonDialog(phones);
        }
    }

    public class SetPhoneButtonVisibilityCommand extends ViewCommand<AboutView> {
        public final int visibility;

        SetPhoneButtonVisibilityCommand(int visibility) {
            super("setPhoneButtonVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.setPhoneButtonVisibility(visibility);
        }
    }

    public class SetErrorMessageCommand extends ViewCommand<AboutView> {
        public final String errorMessage;

        SetErrorMessageCommand(String errorMessage) {
            super("setErrorMessage", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.setErrorMessage(errorMessage);
        }
    }

    /**
     * Like OpenImgCommand and OpenImgsCommand, this command uses OneExecutionStateStrategy, so it
     * leaves the queue after it has been applied once.
     */
    public class OpenUrlCommand extends ViewCommand<AboutView> {
        public final String url;

        OpenUrlCommand(String url) {
            super("openUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.openUrl(url);
        }
    }

    public class OpenImgCommand extends ViewCommand<AboutView> {
        public final String url;

        OpenImgCommand(String url) {
            super("openImg", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.openImg(url);
        }
    }

    /**
     * Both the list reference and the index are kept until the command runs; the index is not
     * checked here either.
     */
    public class OpenImgsCommand extends ViewCommand<AboutView> {
        public final ArrayList<String> urls;
        public final int index;

        OpenImgsCommand(ArrayList<String> urls, int index) {
            super("openImgs", OneExecutionStateStrategy.class);
            this.urls = urls;
            this.index = index;
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.openImgs(urls, index);
        }
    }

    /**
     * The command has no arguments to keep; it only records that showProgress was called, at its
     * place in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<AboutView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<AboutView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AboutView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(AboutView mvpView) {
            mvpView.showError();
        }
    }
}
