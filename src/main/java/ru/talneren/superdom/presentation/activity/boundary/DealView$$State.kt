/*
 * Records each call made on DealView as a Moxy command, queues it through viewCommands, and
 * forwards it to all attached views, so a view that attaches later gets the kept commands
 * replayed. Every override follows the same order: build the command, call beforeApply so its
 * strategy edits the queue, stop if no view is attached, otherwise call each view and then
 * afterApply. The deal-specific calls keep only their newest command per tag, while the inherited
 * error, progress and content calls are appended on every call and replayed in sequence.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.data.DealStage
import ru.talneren.superdom.data.http.model.response.data.SubButtonItem
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.presentation.model.SliderPhotoModel

class `DealView$$State` : MvpViewState<DealView>(), DealView {

    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?) {
        val command = FillBlocksCommand(blocks)
        // The command is queued before the view check, so blocks passed while the screen is
        // detached are still shown once it attaches; a newer fillBlocks call replaces this one in
        // the queue.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.fillBlocks(blocks)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A later openPhotos call replaces this command in the queue, so only the last slider model is
     * replayed.
     */
    override fun openPhotos(sliderPhotoModel: SliderPhotoModel?) {
        val command = OpenPhotosCommand(sliderPhotoModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openPhotos(sliderPhotoModel) }

        viewCommands.afterApply(command)
    }

    /**
     * All four values travel in one command under the tag fillInfo. Calling fillInfo with price
     * "100" and then with price "200" replays only the second call, with all four fields taken
     * from it together.
     */
    override fun fillInfo(buildingProject: String?, placeType: String?, price: String?, image: String?) {
        val command = FillInfoCommand(buildingProject, placeType, price, image)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.fillInfo(buildingProject, placeType, price, image) }

        viewCommands.afterApply(command)
    }

    override fun fillDealStage(stages: List<DealStage>?) {
        val command = FillDealStageCommand(stages)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.fillDealStage(stages) }

        viewCommands.afterApply(command)
    }

    /**
     * Uses its own tag, distinct from fillDealStage, so the stage list and the last opened stage
     * are each kept for replay.
     */
    override fun openDealStage(dealId: String?) {
        val command = OpenDealStageCommand(dealId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openDealStage(dealId) }

        viewCommands.afterApply(command)
    }

    override fun createCallButton(buttons: ArrayList<SubButtonItem>?) {
        val command = CreateCallButtonCommand(buttons)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.createCallButton(buttons)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last visibility value is kept for replay: true followed by false leaves just false.
     */
    override fun invoicesButtonVisibility(hasInvoices: Boolean) {
        val command = InvoicesButtonVisibilityCommand(hasInvoices)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.invoicesButtonVisibility(hasInvoices)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Bound to AddToEndStrategy like the three calls after it, so repeated error messages are all
     * queued and all replayed in the order they were sent.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply is the replay path, invoking the same DealView method that the live forEach calls.
     */
    inner class ShowErrorCommand : ViewCommand<DealView>("showError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<DealView>("showContent", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<DealView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<DealView>("setErrorMessage", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class InvoicesButtonVisibilityCommand(val hasInvoices: Boolean) : ViewCommand<DealView>("invoicesButtonVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.invoicesButtonVisibility(hasInvoices)
        }
    }

    inner class CreateCallButtonCommand(val buttons: ArrayList<SubButtonItem>?) : ViewCommand<DealView>("createCallButton", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.createCallButton(buttons)
        }
    }

    inner class OpenDealStageCommand(val dealId: String?) : ViewCommand<DealView>("openDealStage", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.openDealStage(dealId)
        }
    }

    inner class FillDealStageCommand(val stages: List<DealStage>?) : ViewCommand<DealView>("fillDealStage", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.fillDealStage(stages)
        }
    }

    /**
     * Each of the four fields is fixed when the command is created, so a replay shows exactly the
     * values of the call that created it.
     */
    inner class FillInfoCommand(val buildingProject: String?, val placeType: String?, val price: String?, val image: String?) : ViewCommand<DealView>("fillInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.fillInfo(buildingProject, placeType, price, image)
        }
    }

    inner class OpenPhotosCommand(val sliderPhotoModel: SliderPhotoModel?) : ViewCommand<DealView>("openPhotos", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.openPhotos(sliderPhotoModel)
        }
    }

    /**
     * The tag string fillBlocks is what AddToEndSingleStrategy matches on; giving another command
     * type the same tag would let one replace the other.
     */
    inner class FillBlocksCommand(val blocks: ArrayList<InfoBlocksItem>?) : ViewCommand<DealView>("fillBlocks", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealView) {
            mvpView.fillBlocks(blocks)
        }
    }
}
