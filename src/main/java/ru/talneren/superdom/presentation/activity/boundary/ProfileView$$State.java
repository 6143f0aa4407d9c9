/*
 * Records each call a presenter makes on a ProfileView and forwards it to whichever profile views
 * are attached at that moment. Each public method wraps its arguments in a matching nested
 * ViewCommand and hands it to the shared viewCommands queue. The strategy class named in that
 * command's constructor then adds, replaces or keeps entries in the queue. After that, the method
 * calls the same method on every attached view. Moxy replays the queue to any view that attaches
 * later, so the strategies decide what a recreated screen sees again. Every method keeps the same
 * order: build the command, call beforeApply, return early if there is no view, dispatch to the
 * views, call afterApply.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.graphics.Bitmap;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.json.JSONArray;

/**
 * Acts as the ProfileView that presenters talk to. The views and viewCommands fields are inherited
 * from MvpViewState. MvpViewState fills views as screens attach and detach, and it replays the
 * queued commands into each newly attached view, so a call made while the screen is gone still
 * reaches it later.
 */
public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
    /**
     * This method is the dispatch template that every method below copies. The command is queued
     * even when no view is attached, so the call is not lost while the screen is absent.
     */
    public void showPhotoAlert() {
        ShowPhotoAlertCommand showPhotoAlertCommand = new ShowPhotoAlertCommand();
        // beforeApply must run before the view check so the queue is updated in both cases. Under
        // AddToEndSingleStrategy, any earlier queued command of the same class is removed and this
        // one is appended. For example, two calls while detached leave one entry, and the alert is
        // shown once when a view attaches.
        this.viewCommands.beforeApply(showPhotoAlertCommand);
        // With no view attached the method returns here and afterApply is skipped. The command
        // stays in the queue exactly as beforeApply left it, ready for replay.
        if (hasNotView()) {
            return;
        }
        // views can hold more than one attached view, and each one receives the call in iteration
        // order.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showPhotoAlert();
        }
        // afterApply lets the strategy tidy up after the views have run. A single-entry command
        // stays queued for future replays. A OneExecutionStateStrategy command is removed at this
        // point.
        this.viewCommands.afterApply(showPhotoAlertCommand);
    }

    /**
     * The resource id is stored in the command, so a replay passes the same int that this call
     * received.
     */
    public void setEditIconImage(int resource) {
        SetEditIconImageCommand setEditIconImageCommand = new SetEditIconImageCommand(resource);
        this.viewCommands.beforeApply(setEditIconImageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setEditIconImage(resource);
        }
        this.viewCommands.afterApply(setEditIconImageCommand);
    }

    /**
     * Uses OneExecutionStateStrategy. With a view attached, the call runs and afterApply then
     * removes the command, so a recreated screen does not repeat it. With no view attached, the
     * early return skips afterApply, so the command waits in the queue and runs once when a view
     * attaches.
     */
    public void makePhoto() {
        MakePhotoCommand makePhotoCommand = new MakePhotoCommand();
        this.viewCommands.beforeApply(makePhotoCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).makePhoto();
        }
        this.viewCommands.afterApply(makePhotoCommand);
    }

    /**
     * Handled one-shot exactly like makePhoto.
     */
    public void choosePhoto() {
        ChoosePhotoCommand choosePhotoCommand = new ChoosePhotoCommand();
        this.viewCommands.beforeApply(choosePhotoCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).choosePhoto();
        }
        this.viewCommands.afterApply(choosePhotoCommand);
    }

    /**
     * The url string is kept in the command, and only the latest openImg call survives in the
     * queue.
     */
    public void openImg(String url) {
        OpenImgCommand openImgCommand = new OpenImgCommand(url);
        this.viewCommands.beforeApply(openImgCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).openImg(url);
        }
        this.viewCommands.afterApply(openImgCommand);
    }

    /**
     * Calling setNameText("A") and then setNameText("B") leaves only the "B" command queued. The
     * earlier command of the same class is removed before the new one is appended, so a newly
     * attached view receives "B" once.
     */
    public void setNameText(String text) {
        SetNameTextCommand setNameTextCommand = new SetNameTextCommand(text);
        this.viewCommands.beforeApply(setNameTextCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setNameText(text);
        }
        this.viewCommands.afterApply(setNameTextCommand);
    }

    /**
     * Same single-entry replacement as setNameText, kept independently because it is a separate
     * command class.
     */
    public void setPhoneText(String text) {
        SetPhoneTextCommand setPhoneTextCommand = new SetPhoneTextCommand(text);
        this.viewCommands.beforeApply(setPhoneTextCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setPhoneText(text);
        }
        this.viewCommands.afterApply(setPhoneTextCommand);
    }

    public void setEmailText(String text) {
        SetEmailTextCommand setEmailTextCommand = new SetEmailTextCommand(text);
        this.viewCommands.beforeApply(setEmailTextCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setEmailText(text);
        }
        this.viewCommands.afterApply(setEmailTextCommand);
    }

    public void setBirthDateText(String text) {
        SetBirthDateTextCommand setBirthDateTextCommand = new SetBirthDateTextCommand(text);
        this.viewCommands.beforeApply(setBirthDateTextCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setBirthDateText(text);
        }
        this.viewCommands.afterApply(setBirthDateTextCommand);
    }

    /**
     * The visibility int is passed through untouched, and only the latest value is queued for
     * replay.
     */
    public void setEmailLayVisibility(int visibility) {
        SetEmailLayVisibilityCommand setEmailLayVisibilityCommand = new SetEmailLayVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setEmailLayVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setEmailLayVisibility(visibility);
        }
        this.viewCommands.afterApply(setEmailLayVisibilityCommand);
    }

    public void setPersonalLayVisibility(int visibility) {
        SetPersonalLayVisibilityCommand setPersonalLayVisibilityCommand = new SetPersonalLayVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setPersonalLayVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setPersonalLayVisibility(visibility);
        }
        this.viewCommands.afterApply(setPersonalLayVisibilityCommand);
    }

    /**
     * The command holds the same Bitmap reference it was given, not a copy. That bitmap stays
     * reachable from the queue until a later setAvatarBitmap call replaces the entry.
     */
    public void setAvatarBitmap(Bitmap bitmap) {
        SetAvatarBitmapCommand setAvatarBitmapCommand = new SetAvatarBitmapCommand(bitmap);
        this.viewCommands.beforeApply(setAvatarBitmapCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setAvatarBitmap(bitmap);
        }
        this.viewCommands.afterApply(setAvatarBitmapCommand);
    }

    /**
     * Separate command class from setAvatarBitmap, so the queue keeps one latest entry for each of
     * the two bitmaps.
     */
    public void setAvatarBitmapBg(Bitmap bitmap) {
        SetAvatarBitmapBgCommand setAvatarBitmapBgCommand = new SetAvatarBitmapBgCommand(bitmap);
        this.viewCommands.beforeApply(setAvatarBitmapBgCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).setAvatarBitmapBg(bitmap);
        }
        this.viewCommands.afterApply(setAvatarBitmapBgCommand);
    }

    /**
     * showProgressDialog and hideProgressDialog are different command classes, so both can sit in
     * the queue. Each new call moves its command to the end of the queue. After show, hide the
     * replay order is show then hide, which ends hidden. After show, hide, show the order becomes
     * hide then show, which ends shown.
     */
    public void showProgressDialog(String message) {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand(message);
        this.viewCommands.beforeApply(showProgressDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showProgressDialog(message);
        }
        this.viewCommands.afterApply(showProgressDialogCommand);
    }

    /**
     * Pairs with showProgressDialog. The last call of the two decides what a replayed view ends up
     * showing.
     */
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        this.viewCommands.beforeApply(hideProgressDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).hideProgressDialog();
        }
        this.viewCommands.afterApply(hideProgressDialogCommand);
    }

    /**
     * The last toast message stays queued, so a view that attaches later is shown that message
     * again during replay.
     */
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        this.viewCommands.beforeApply(showToastCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showToast(message);
        }
        this.viewCommands.afterApply(showToastCommand);
    }

    /**
     * Queued with AddToEndSingleStrategy, so its entry remains after it runs and is replayed to
     * any view that attaches afterwards.
     */
    public void finishForLogOut() {
        FinishForLogOutCommand finishForLogOutCommand = new FinishForLogOutCommand();
        this.viewCommands.beforeApply(finishForLogOutCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).finishForLogOut();
        }
        this.viewCommands.afterApply(finishForLogOutCommand);
    }

    /**
     * Only the latest one-argument error message is kept. The two-argument overload below uses its
     * own command class and keeps its own entry.
     */
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        this.viewCommands.beforeApply(showErrorDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showErrorDialog(message);
        }
        this.viewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Shares the "showErrorDialog" tag with the one-argument overload but uses
     * ShowErrorDialog1Command. Because the two are different classes, neither replaces the other
     * in the queue.
     */
    public void showErrorDialog(String errotTitle, JSONArray userMessages) {
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(errotTitle, userMessages);
        this.viewCommands.beforeApply(showErrorDialog1Command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showErrorDialog(errotTitle, userMessages);
        }
        this.viewCommands.afterApply(showErrorDialog1Command);
    }

    /**
     * One-shot like makePhoto. The array and the avatar string are stored by reference in the
     * command until it runs.
     */
    public void showPhotoDialog(String[] imageActions, String userAvatar) {
        ShowPhotoDialogCommand showPhotoDialogCommand = new ShowPhotoDialogCommand(imageActions, userAvatar);
        this.viewCommands.beforeApply(showPhotoDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showPhotoDialog(imageActions, userAvatar);
        }
        this.viewCommands.afterApply(showPhotoDialogCommand);
    }

    /**
     * The data string travels in the command, and only the latest call is kept for replay.
     */
    public void finishForPubliczone(String data) {
        FinishForPubliczoneCommand finishForPubliczoneCommand = new FinishForPubliczoneCommand(data);
        this.viewCommands.beforeApply(finishForPubliczoneCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).finishForPubliczone(data);
        }
        this.viewCommands.afterApply(finishForPubliczoneCommand);
    }

    /**
     * The type int is stored as given, so a replay passes the same value.
     */
    public void openSetupPassword(int type) {
        OpenSetupPasswordCommand openSetupPasswordCommand = new OpenSetupPasswordCommand(type);
        this.viewCommands.beforeApply(openSetupPasswordCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).openSetupPassword(type);
        }
        this.viewCommands.afterApply(openSetupPasswordCommand);
    }

    /**
     * hideCarLayout and showCarLayout are separate single-entry command classes. The one called
     * last sits at the end of the queue and wins on replay.
     */
    public void hideCarLayout() {
        HideCarLayoutCommand hideCarLayoutCommand = new HideCarLayoutCommand();
        this.viewCommands.beforeApply(hideCarLayoutCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).hideCarLayout();
        }
        this.viewCommands.afterApply(hideCarLayoutCommand);
    }

    /**
     * For example, hide and then show leaves the queue order hide, show, so a new view ends with
     * the car layout shown.
     */
    public void showCarLayout() {
        ShowCarLayoutCommand showCarLayoutCommand = new ShowCarLayoutCommand();
        this.viewCommands.beforeApply(showCarLayoutCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showCarLayout();
        }
        this.viewCommands.afterApply(showCarLayoutCommand);
    }

    /**
     * showProgress, showContent and showError use AddToEndStrategy, which appends every call and
     * never removes one. After showProgress, showContent, showProgress the queue holds three
     * commands, and a new view replays all three in order, ending on progress. The queue therefore
     * grows with each of these calls.
     */
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Appended like showProgress, and never replaces an earlier entry.
     */
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        this.viewCommands.beforeApply(showContentCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showContent();
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    /**
     * Appended like showProgress. A replay shows whichever of the three page states was called
     * last.
     */
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileView) it.next()).showError();
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Each nested command stores the call's arguments in final fields and repeats that call on a
     * given view in apply. Moxy calls apply when it replays the queue into a newly attached view.
     */
    public class ShowPhotoAlertCommand extends ViewCommand<ProfileView> {
        ShowPhotoAlertCommand() {
            // The first argument is the command's tag. The second is the strategy class that
            // beforeApply and afterApply consult for this command.
            super("showPhotoAlert", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.showPhotoAlert();
        }
    }

    public class SetEditIconImageCommand extends ViewCommand<ProfileView> {
        /**
         * The resource value is captured once in the constructor, so every replay reuses it
         * unchanged.
         */
        public final int resource;

        SetEditIconImageCommand(int resource) {
            super("setEditIconImage", AddToEndSingleStrategy.class);
            this.resource = resource;
        }

        public void apply(ProfileView profileView) {
            profileView.setEditIconImage(this.resource);
        }
    }

    public class MakePhotoCommand extends ViewCommand<ProfileView> {
        MakePhotoCommand() {
            // OneExecutionStateStrategy removes this command in afterApply once it has run on an
            // attached view.
            super("makePhoto", OneExecutionStateStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.makePhoto();
        }
    }

    public class ChoosePhotoCommand extends ViewCommand<ProfileView> {
        ChoosePhotoCommand() {
            // Same one-shot strategy as MakePhotoCommand.
            super("choosePhoto", OneExecutionStateStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.choosePhoto();
        }
    }

    public class OpenImgCommand extends ViewCommand<ProfileView> {
        public final String url;

        OpenImgCommand(String url) {
            super("openImg", AddToEndSingleStrategy.class);
            this.url = url;
        }

        public void apply(ProfileView profileView) {
            profileView.openImg(this.url);
        }
    }

    public class SetNameTextCommand extends ViewCommand<ProfileView> {
        public final String text;

        SetNameTextCommand(String text) {
            super("setNameText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        public void apply(ProfileView profileView) {
            profileView.setNameText(this.text);
        }
    }

    public class SetPhoneTextCommand extends ViewCommand<ProfileView> {
        public final String text;

        SetPhoneTextCommand(String text) {
            super("setPhoneText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        public void apply(ProfileView profileView) {
            profileView.setPhoneText(this.text);
        }
    }

    public class SetEmailTextCommand extends ViewCommand<ProfileView> {
        public final String text;

        SetEmailTextCommand(String text) {
            super("setEmailText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        public void apply(ProfileView profileView) {
            profileView.setEmailText(this.text);
        }
    }

    public class SetBirthDateTextCommand extends ViewCommand<ProfileView> {
        public final String text;

        SetBirthDateTextCommand(String text) {
            super("setBirthDateText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        public void apply(ProfileView profileView) {
            profileView.setBirthDateText(this.text);
        }
    }

    public class SetEmailLayVisibilityCommand extends ViewCommand<ProfileView> {
        public final int visibility;

        SetEmailLayVisibilityCommand(int visibility) {
            super("setEmailLayVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        public void apply(ProfileView profileView) {
            profileView.setEmailLayVisibility(this.visibility);
        }
    }

    public class SetPersonalLayVisibilityCommand extends ViewCommand<ProfileView> {
        public final int visibility;

        SetPersonalLayVisibilityCommand(int visibility) {
            super("setPersonalLayVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        public void apply(ProfileView profileView) {
            profileView.setPersonalLayVisibility(this.visibility);
        }
    }

    public class SetAvatarBitmapCommand extends ViewCommand<ProfileView> {
        /**
         * Holds the caller's Bitmap reference for as long as the command stays queued.
         */
        public final Bitmap bitmap;

        SetAvatarBitmapCommand(Bitmap bitmap) {
            super("setAvatarBitmap", AddToEndSingleStrategy.class);
            this.bitmap = bitmap;
        }

        public void apply(ProfileView profileView) {
            profileView.setAvatarBitmap(this.bitmap);
        }
    }

    public class SetAvatarBitmapBgCommand extends ViewCommand<ProfileView> {
        public final Bitmap bitmap;

        SetAvatarBitmapBgCommand(Bitmap bitmap) {
            super("setAvatarBitmapBg", AddToEndSingleStrategy.class);
            this.bitmap = bitmap;
        }

        public void apply(ProfileView profileView) {
            profileView.setAvatarBitmapBg(this.bitmap);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<ProfileView> {
        public final String message;

        ShowProgressDialogCommand(String message) {
            super("showProgressDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(ProfileView profileView) {
            profileView.showProgressDialog(this.message);
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<ProfileView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.hideProgressDialog();
        }
    }

    public class ShowToastCommand extends ViewCommand<ProfileView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(ProfileView profileView) {
            profileView.showToast(this.message);
        }
    }

    public class FinishForLogOutCommand extends ViewCommand<ProfileView> {
        FinishForLogOutCommand() {
            super("finishForLogOut", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.finishForLogOut();
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<ProfileView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(ProfileView profileView) {
            profileView.showErrorDialog(this.message);
        }
    }

    /**
     * Carries both arguments of the two-argument showErrorDialog. The tag matches
     * ShowErrorDialogCommand, but the class differs.
     */
    public class ShowErrorDialog1Command extends ViewCommand<ProfileView> {
        public final String errotTitle;
        public final JSONArray userMessages;

        ShowErrorDialog1Command(String errotTitle, JSONArray userMessages) {
            super("showErrorDialog", AddToEndSingleStrategy.class);
            this.errotTitle = errotTitle;
            this.userMessages = userMessages;
        }

        public void apply(ProfileView profileView) {
            profileView.showErrorDialog(this.errotTitle, this.userMessages);
        }
    }

    public class ShowPhotoDialogCommand extends ViewCommand<ProfileView> {
        public final String[] imageActions;
        public final String userAvatar;

        ShowPhotoDialogCommand(String[] imageActions, String userAvatar) {
            // One-shot, so the photo dialog is not reopened when a view attaches after the command
            // has already run.
            super("showPhotoDialog", OneExecutionStateStrategy.class);
            this.imageActions = imageActions;
            this.userAvatar = userAvatar;
        }

        public void apply(ProfileView profileView) {
            profileView.showPhotoDialog(this.imageActions, this.userAvatar);
        }
    }

    public class FinishForPubliczoneCommand extends ViewCommand<ProfileView> {
        public final String data;

        FinishForPubliczoneCommand(String data) {
            super("finishForPubliczone", AddToEndSingleStrategy.class);
            this.data = data;
        }

        public void apply(ProfileView profileView) {
            profileView.finishForPubliczone(this.data);
        }
    }

    public class OpenSetupPasswordCommand extends ViewCommand<ProfileView> {
        public final int type;

        OpenSetupPasswordCommand(int type) {
            super("openSetupPassword", AddToEndSingleStrategy.class);
            this.type = type;
        }

        public void apply(ProfileView profileView) {
            profileView.openSetupPassword(this.type);
        }
    }

    public class HideCarLayoutCommand extends ViewCommand<ProfileView> {
        HideCarLayoutCommand() {
            super("hideCarLayout", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.hideCarLayout();
        }
    }

    public class ShowCarLayoutCommand extends ViewCommand<ProfileView> {
        ShowCarLayoutCommand() {
            super("showCarLayout", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.showCarLayout();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileView> {
        ShowProgressCommand() {
            // AddToEndStrategy keeps every instance in the queue rather than only the latest one.
            super("showProgress", AddToEndStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<ProfileView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.showContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ProfileView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        public void apply(ProfileView profileView) {
            profileView.showError();
        }
    }
}
