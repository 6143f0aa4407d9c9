/*
 * Records each call a presenter makes on the profile screen's view as a ViewCommand, sends it to
 * every attached view, and keeps a queue that Moxy replays onto views that attach later. Each
 * override runs the same steps in order. It builds the command, and beforeApply lets the command's
 * strategy place it in viewCommands. If no view is attached it stops there; otherwise it calls the
 * method on each view and then calls afterApply so the strategy can prune the queue. The inner
 * command classes hold the call's arguments, the method name as tag and the strategy class, and
 * apply repeats the call on one view. AddToEndSingleStrategy commands stay queued as the latest
 * state, while OneExecutionStateStrategy commands leave the queue once applied.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ButtonsItem

/**
 * Implements the view interface itself so a presenter can call it as if it were the view. The
 * attached views and the shared viewCommands queue are inherited from MvpViewState and shared by
 * every override below.
 */
class `PublicZoneProfileView$$State` : MvpViewState<PublicZoneProfileView>(), PublicZoneProfileView {
    /**
     * Each call replaces any earlier FillProfileCommand in the queue, so a view attaching later
     * receives only the newest profileData, not every earlier one.
     */
    override fun fillProfile(profileData: ProfileData) {
        val command: ViewCommand<PublicZoneProfileView> = FillProfileCommand(profileData)
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached; skipping it would lose the call for the next attach.
        viewCommands.beforeApply(command)
        // Returning here skips both the loop and afterApply, so a one-execution command stays
        // queued and runs when a view next attaches; an add-to-end-single command stays queued
        // either way.
        if (hasNotView()) return

        // Attached views get the call directly here; the queue is replayed only on attach, so a
        // view already attached is not called a second time.
        for (view in views) {
            view.fillProfile(profileData)
        }
        // For AddToEndSingleStrategy afterApply leaves the queue as it is; for
        // OneExecutionStateStrategy it removes the command, which is why it must follow the loop
        // over views.
        viewCommands.afterApply(command)
    }

    /**
     * resource and isVisible travel in one command, so a replay restores both from the same call
     * rather than mixing values from different calls.
     */
    override fun setEditAvatarIcon(resource: Int, isVisible: Boolean) {
        val command: ViewCommand<PublicZoneProfileView> = SetEditAvatarIconCommand(resource, isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setEditAvatarIcon(resource, isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun setAvatar(imageUrl: String) {
        val command: ViewCommand<PublicZoneProfileView> = SetAvatarCommand(imageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setAvatar(imageUrl)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: the dialog opens once on the attached views and the command is then dropped,
     * so a view attaching again does not reopen it. Called with no view attached, it waits in the
     * queue and opens on the next attach.
     */
    override fun showAvatarEditor(photoEditDialogActions: Array<String>) {
        val command: ViewCommand<PublicZoneProfileView> = ShowAvatarEditorCommand(photoEditDialogActions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAvatarEditor(photoEditDialogActions)
        }
        viewCommands.afterApply(command)
    }

    override fun settingBtnVisibility(isVisible: Boolean) {
        val command: ViewCommand<PublicZoneProfileView> = SettingBtnVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.settingBtnVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun editProfileBtnVisibility(isVisible: Boolean) {
        val command: ViewCommand<PublicZoneProfileView> =
            EditProfileBtnVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.editProfileBtnVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This success signal uses AddToEndSingleStrategy, so it stays queued and the latest call is
     * replayed on every later attach, not just once.
     */
    override fun updateBootstrapDataSuccess() {
        val command: ViewCommand<PublicZoneProfileView> =
            UpdateBootstrapDataSuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateBootstrapDataSuccess()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowContentCommand and HideContentCommand are separate commands, so the queue keeps one of
     * each and their order decides the outcome. For example, calls show, hide, show leave the
     * queue as Hide then Show, because the second show drops the first and goes to the end. A
     * reattached view then ends with content shown.
     */
    override fun showContent() {
        val command: ViewCommand<PublicZoneProfileView> = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun hideContent() {
        val command: ViewCommand<PublicZoneProfileView> = HideContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideContent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress layout works like the content pair: show and hide are queued side by side, and
     * whichever was called last is replayed last and wins.
     */
    override fun showProgressLayout() {
        val command: ViewCommand<PublicZoneProfileView> = ShowProgressLayoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showProgressLayout()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressLayout() {
        val command: ViewCommand<PublicZoneProfileView> = HideProgressLayoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideProgressLayout()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls such as this one are one-execution: they reach the attached views once and
     * afterApply removes them, or they wait in the queue if no view is attached.
     */
    override fun openBooking() {
        val command: ViewCommand<PublicZoneProfileView> = OpenBookingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openBooking()
        }
        viewCommands.afterApply(command)
    }

    override fun openFavorites() {
        val command: ViewCommand<PublicZoneProfileView> = OpenFavoritesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openFavorites()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null shortName is queued and passed on unchanged, and it replaces an earlier non-null
     * value in the queue.
     */
    override fun fillShortName(shortName: String?) {
        val command: ViewCommand<PublicZoneProfileView> = FillShortNameCommand(shortName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.fillShortName(shortName)
        }
        viewCommands.afterApply(command)
    }

    override fun fillPhoneNumber(phoneNumber: String?) {
        val command: ViewCommand<PublicZoneProfileView> = FillPhoneNumberCommand(phoneNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.fillPhoneNumber(phoneNumber)
        }
        viewCommands.afterApply(command)
    }

    override fun fillMoreText(text: String?) {
        val command: ViewCommand<PublicZoneProfileView> = FillMoreTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.fillMoreText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are stored together, so a replay shows the button with the moreDetailsText
     * from the same call.
     */
    override fun fillAuthButton(authButton: ButtonsItem, moreDetailsText: String?) {
        val command: ViewCommand<PublicZoneProfileView> =
            FillAuthButtonCommand(authButton, moreDetailsText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.fillAuthButton(authButton, moreDetailsText)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the registrations list until it is applied; with no view attached, the
     * navigation waits in the queue together with that list.
     */
    override fun goOrderRequest(registrations: List<CurrentCustomerRegistrationData>) {
        val command: ViewCommand<PublicZoneProfileView> =
            GoOrderRequestCommand(registrations)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.goOrderRequest(registrations)
        }
        viewCommands.afterApply(command)
    }

    override fun goDetail(moreDetailText: String?) {
        val command: ViewCommand<PublicZoneProfileView> = GoDetailCommand(moreDetailText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.goDetail(moreDetailText)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This navigation command runs once and leaves the queue. A view that attaches later, for
     * example after a configuration change, does not get goLogin again.
     */
    override fun goLogin() {
        val command: ViewCommand<PublicZoneProfileView> = GoLoginCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.goLogin()
        }
        viewCommands.afterApply(command)
    }

    override fun goPersonalArea() {
        val command: ViewCommand<PublicZoneProfileView> = GoPersonalAreaCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.goPersonalArea()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The view has no matching show method, so once this is called it is replayed on every later
     * attach and new views get the button hidden.
     */
    override fun hideActionButton() {
        val command: ViewCommand<PublicZoneProfileView> = HideActionButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideActionButton()
        }
        viewCommands.afterApply(command)
    }

    override fun openCompare() {
        val command: ViewCommand<PublicZoneProfileView> = OpenCompareCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openCompare()
        }
        viewCommands.afterApply(command)
    }

    override fun showMortgageApplications() {
        val command: ViewCommand<PublicZoneProfileView> =
            ShowMortgageApplicationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMortgageApplications()
        }
        viewCommands.afterApply(command)
    }

    override fun showAcceptanceListScreen() {
        val command: ViewCommand<PublicZoneProfileView> =
            ShowAcceptanceListScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showAcceptanceListScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the tag, set to the method name. The strategy class must
     * match the one PublicZoneProfileView declares for fillProfile, since the strategy is fixed
     * here.
     */
    inner class FillProfileCommand(val profileData: ProfileData) :
        ViewCommand<PublicZoneProfileView>(
            "fillProfile",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replay calls apply on a newly attached view; it repeats the original call with the
         * stored argument.
         */
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillProfile(profileData)
        }
    }

    inner class SetEditAvatarIconCommand(val resource: Int, val isVisible: Boolean) : ViewCommand<PublicZoneProfileView>(
            "setEditAvatarIcon",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.setEditAvatarIcon(resource, isVisible)
        }
    }

    inner class SetAvatarCommand(val imageUrl: String) : ViewCommand<PublicZoneProfileView>(
            "setAvatar",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.setAvatar(imageUrl)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, unlike the other avatar commands, so the dialog is never
     * part of the replayed state.
     */
    inner class ShowAvatarEditorCommand(val photoEditDialogActions: Array<String>) : ViewCommand<PublicZoneProfileView>(
            "showAvatarEditor",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showAvatarEditor(photoEditDialogActions)
        }
    }

    inner class SettingBtnVisibilityCommand(val isVisible: Boolean) : ViewCommand<PublicZoneProfileView>(
            "settingBtnVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.settingBtnVisibility(isVisible)
        }
    }

    inner class EditProfileBtnVisibilityCommand(val isVisible: Boolean) : ViewCommand<PublicZoneProfileView>(
            "editProfileBtnVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.editProfileBtnVisibility(isVisible)
        }
    }

    inner class UpdateBootstrapDataSuccessCommand : ViewCommand<PublicZoneProfileView>(
            "updateBootstrapDataSuccess",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.updateBootstrapDataSuccess()
        }
    }

    inner class ShowContentCommand : ViewCommand<PublicZoneProfileView>(
            "showContent",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showContent()
        }
    }

    inner class HideContentCommand : ViewCommand<PublicZoneProfileView>(
            "hideContent",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.hideContent()
        }
    }

    inner class ShowProgressLayoutCommand :
        ViewCommand<PublicZoneProfileView>(
            "showProgressLayout",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showProgressLayout()
        }
    }

    inner class HideProgressLayoutCommand :
        ViewCommand<PublicZoneProfileView>(
            "hideProgressLayout",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.hideProgressLayout()
        }
    }

    /**
     * Opening booking is one-execution, so a view that attaches after it ran does not open booking
     * again.
     */
    inner class OpenBookingCommand :
        ViewCommand<PublicZoneProfileView>(
            "openBooking",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.openBooking()
        }
    }

    inner class OpenFavoritesCommand :
        ViewCommand<PublicZoneProfileView>(
            "openFavorites",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.openFavorites()
        }
    }

    inner class FillShortNameCommand(val shortName: String?) : ViewCommand<PublicZoneProfileView>(
            "fillShortName",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillShortName(shortName)
        }
    }

    inner class FillPhoneNumberCommand(val phoneNumber: String?) : ViewCommand<PublicZoneProfileView>(
            "fillPhoneNumber",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillPhoneNumber(phoneNumber)
        }
    }

    inner class FillMoreTextCommand(val text: String?) : ViewCommand<PublicZoneProfileView>(
            "fillMoreText",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillMoreText(text)
        }
    }

    inner class FillAuthButtonCommand(val authButton: ButtonsItem, val moreDetailsText: String?) : ViewCommand<PublicZoneProfileView>(
            "fillAuthButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillAuthButton(authButton, moreDetailsText)
        }
    }

    /**
     * One-execution with a payload: the list is delivered once, then the command and its reference
     * to the list leave the queue.
     */
    inner class GoOrderRequestCommand(val registrations: List<CurrentCustomerRegistrationData>) : ViewCommand<PublicZoneProfileView>(
            "goOrderRequest",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goOrderRequest(registrations)
        }
    }

    /**
     * Carries a nullable text; null is passed to goDetail as is.
     */
    inner class GoDetailCommand(val moreDetailText: String?) : ViewCommand<PublicZoneProfileView>(
        "goDetail",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goDetail(moreDetailText)
        }
    }

    inner class GoLoginCommand :
        ViewCommand<PublicZoneProfileView>(
            "goLogin",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goLogin()
        }
    }

    inner class GoPersonalAreaCommand :
        ViewCommand<PublicZoneProfileView>(
            "goPersonalArea",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goPersonalArea()
        }
    }

    /**
     * Add-to-end-single, so a hidden action button stays part of the state replayed to new views.
     */
    inner class HideActionButtonCommand :
        ViewCommand<PublicZoneProfileView>(
            "hideActionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.hideActionButton()
        }
    }

    /**
     * One-execution like the other screen openings below, so none of them repeats after a
     * reattach.
     */
    inner class OpenCompareCommand :
        ViewCommand<PublicZoneProfileView>(
            "openCompare",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.openCompare()
        }
    }

    inner class ShowMortgageApplicationsCommand :
        ViewCommand<PublicZoneProfileView>(
            "showMortgageApplications",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showMortgageApplications()
        }
    }

    inner class ShowAcceptanceListScreenCommand :
        ViewCommand<PublicZoneProfileView>(
            "showAcceptanceListScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showAcceptanceListScreen()
        }
    }
}
