/*
 * Keeps the presenter's calls to AcceptanceDetailsView and forwards them to every attached view.
 * Each override wraps its arguments in an inner command and lets viewCommands record it under that
 * command's strategy. Then, only if a view is attached, it calls the same method on each entry of
 * views. Commands for the screen's own methods use AddToEndSingleStrategy, so only the newest of
 * each kind stays queued. The four methods inherited through NewBasePageView use AddToEndStrategy,
 * so their calls pile up. When a view attaches, MvpViewState replays the recorded queue by calling
 * apply on each command in order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.data.AcceptanceInfoData
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.presentation.model.SliderPhotoModel

/**
 * Implements the view interface itself, so this object can stand in wherever an
 * AcceptanceDetailsView is expected while real views come and go.
 */
class `AcceptanceDetailsView$$State` : MvpViewState<AcceptanceDetailsView>(), AcceptanceDetailsView {

    /**
     * Every override below follows the same steps: build, record, check for a view, deliver,
     * finish. Example: fillPlaceImg("a") then fillPlaceImg("b") while detached leaves only the
     * command holding "b", which the next attaching view receives.
     */
    override fun fillPlaceImg(imgUrl: String?) {
        val command = FillPlaceImgCommand(imgUrl)
        // Recording happens before the view check, so a call made while detached is not lost.
        // Under AddToEndSingleStrategy this step also removes an older FillPlaceImgCommand from
        // the queue.
        viewCommands.beforeApply(command)

        // With no view attached the method stops after recording, and delivery waits for the
        // replay on attach.
        if (hasNotView()) return

        // Live calls go straight to each attached view here; apply on the command is used only for
        // replay.
        views.forEach { view ->
            view.fillPlaceImg(imgUrl)
        }

        // Lets the strategy act after delivery; for both strategies used in this class this step
        // leaves the queue as it is.
        viewCommands.afterApply(command)
    }

    /**
     * As an inner class, each queued command also holds a reference to this state object. apply
     * repeats the stored argument on one view.
     */
    inner class FillPlaceImgCommand(val imgUrl: String?)
        : ViewCommand<AcceptanceDetailsView>("fillPlaceImg", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.fillPlaceImg(imgUrl)
        }
    }

    override fun showProgressLayout() {
        val command = ShowProgressLayoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showProgressLayout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * It has no arguments, yet only one instance stays queued, because the strategy matches queued
     * commands by their class.
     */
    inner class ShowProgressLayoutCommand()
        : ViewCommand<AcceptanceDetailsView>("showProgressLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showProgressLayout()
        }
    }

    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?)
        : ViewCommand<AcceptanceDetailsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showError(message)
        }
    }

    override fun initButtons(reservationButton: ReservationButton?) {
        val command = InitButtonsCommand(reservationButton)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.initButtons(reservationButton)
        }

        viewCommands.afterApply(command)
    }

    inner class InitButtonsCommand(val reservationButton: ReservationButton?)
        : ViewCommand<AcceptanceDetailsView>("initButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.initButtons(reservationButton)
        }
    }

    /**
     * Both arguments travel in one command, so a replay restores the flag and the number together
     * as they were last sent.
     */
    override fun initPhoneButton(hasPhoneButton: Boolean, phoneNumber: String?) {
        val command = InitPhoneButtonCommand(hasPhoneButton, phoneNumber)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.initPhoneButton(hasPhoneButton, phoneNumber)
        }

        viewCommands.afterApply(command)
    }

    inner class InitPhoneButtonCommand(val hasPhoneButton: Boolean, val phoneNumber: String?)
        : ViewCommand<AcceptanceDetailsView>("initPhoneButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.initPhoneButton(hasPhoneButton, phoneNumber)
        }
    }

    override fun openPhotos(sliderPhotoModel: SliderPhotoModel?) {
        val command = OpenPhotosCommand(sliderPhotoModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openPhotos(sliderPhotoModel)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPhotosCommand(val sliderPhotoModel: SliderPhotoModel?)
        : ViewCommand<AcceptanceDetailsView>("openPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.openPhotos(sliderPhotoModel)
        }
    }

    /**
     * Only the reference to the list is stored. Changes made to that same ArrayList after the call
     * are therefore seen by a later replay.
     */
    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?) {
        val command = FillBlocksCommand(blocks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.fillBlocks(blocks)
        }

        viewCommands.afterApply(command)
    }

    inner class FillBlocksCommand(val blocks: ArrayList<InfoBlocksItem>?)
        : ViewCommand<AcceptanceDetailsView>("fillBlocks", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.fillBlocks(blocks)
        }
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        val command = SetPhoneNumberCommand(phoneNumber)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setPhoneNumber(phoneNumber)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPhoneNumberCommand(val phoneNumber: String?)
        : ViewCommand<AcceptanceDetailsView>("setPhoneNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.setPhoneNumber(phoneNumber)
        }
    }

    override fun fillPlaceInfo(companyName: String?, placeType: String?, placePrice: String?) {
        val command = FillPlaceInfoCommand(companyName, placeType, placePrice)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.fillPlaceInfo(companyName, placeType, placePrice)
        }

        viewCommands.afterApply(command)
    }

    inner class FillPlaceInfoCommand(val companyName: String?, val placeType: String?, val placePrice: String?)
        : ViewCommand<AcceptanceDetailsView>("fillPlaceInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.fillPlaceInfo(companyName, placeType, placePrice)
        }
    }

    override fun showAcceptanceStatus(status: AcceptanceInfoData?) {
        val command = ShowAcceptanceStatusCommand(status)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showAcceptanceStatus(status)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAcceptanceStatusCommand(val status: AcceptanceInfoData?)
        : ViewCommand<AcceptanceDetailsView>("showAcceptanceStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showAcceptanceStatus(status)
        }
    }

    /**
     * Although it is named like a listener, this call is queued and replayed like the others, so
     * the latest status reaches views that attach afterwards.
     */
    override fun acceptanceActionButtonListener(status: String?) {
        val command = AcceptanceActionButtonListenerCommand(status)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.acceptanceActionButtonListener(status)
        }

        viewCommands.afterApply(command)
    }

    inner class AcceptanceActionButtonListenerCommand(val status: String?)
        : ViewCommand<AcceptanceDetailsView>("acceptanceActionButtonListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.acceptanceActionButtonListener(status)
        }
    }

    /**
     * This override and the three after it come through NewBasePageView rather than from the
     * screen's own declarations.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy only appends. Setting the error message three times while detached yields
     * three replayed calls, in the order they were made.
     */
    inner class SetErrorMessageCommand(val title: String?, val message: String?)
        : ViewCommand<AcceptanceDetailsView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each showProgress call adds one more command. For example, showProgress, showContent,
     * showProgress leaves all three queued, and they are replayed in that order.
     */
    inner class ShowProgressCommand
        : ViewCommand<AcceptanceDetailsView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showProgress()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand
        : ViewCommand<AcceptanceDetailsView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showContent()
        }
    }

    /**
     * This no-argument overload of showError dispatches to the no-argument showError on each view.
     */
    override fun showError() {
        val command = ShowError1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * It shares the tag "showError" with ShowErrorCommand, but it is a distinct class under a
     * different strategy, so neither command removes the other from the queue.
     */
    inner class ShowError1Command
        : ViewCommand<AcceptanceDetailsView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showError()
        }
    }
}
