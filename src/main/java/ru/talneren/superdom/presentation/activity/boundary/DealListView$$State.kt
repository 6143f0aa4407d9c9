/*
 * Records each call made on DealListView as a Moxy command and forwards it to every attached view,
 * so a view that attaches later, or reattaches after being recreated, has the kept commands
 * replayed to it. Each override builds its command and passes it to viewCommands.beforeApply,
 * which lets the command's strategy update the queue. It then calls the same method on all views
 * and finishes with afterApply. The four inherited calls (setErrorMessage, showProgress,
 * showContent, showError) use AddToEndStrategy and pile up in call order, while the list-specific
 * calls use AddToEndSingleStrategy, which keeps only the newest command per tag.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.data.DealFilter
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem

class `DealListView$$State` : MvpViewState<DealListView>(), DealListView {

    override fun showMyPlacesList(placeList: ArrayList<ProfileMyPlaceItem>?) {
        val command = ShowMyPlacesListCommand(placeList)
        // The command is queued before the view check, so it is stored even when nothing is
        // attached. With AddToEndSingleStrategy an earlier ShowMyPlacesListCommand is dropped:
        // passing list A and then list B leaves only B to replay.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, so the command waits in the queue for the next
        // attach and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        // Live delivery calls each view directly with the same argument; the stored command is
        // only used later for replay.
        views.forEach {
            it.showMyPlacesList(placeList)
        }

        // afterApply lets the strategy act once the views have handled the call; it is reached
        // only when a view was attached.
        viewCommands.afterApply(command)
    }

    override fun showPlaceHolder(emoji: String?, title: String?, description: String?) {
        val command = ShowPlaceHolderCommand(emoji, title, description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPlaceHolder(emoji, title, description)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under the tag placeRemove, so a second removal replaces the first in the queue and
     * only the last removed place is replayed to a view that attaches later.
     */
    override fun placeRemove(place: ProfileMyPlaceItem?) {
        val command = PlaceRemoveCommand(place)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.placeRemove(place)
        }

        viewCommands.afterApply(command)
    }

    /**
     * openFormScreen, openConfirmScreen and openDetailBooking each have their own tag, so calling
     * all three keeps one command per method rather than one in total, and a view that attaches
     * later receives each again in queue order.
     */
    override fun openFormScreen(bookingId: Int) {
        val command = OpenFormScreenCommand(bookingId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFormScreen(bookingId)
        }

        viewCommands.afterApply(command)
    }

    override fun openConfirmScreen(bookingId: Int) {
        val command = OpenConfirmScreenCommand(bookingId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openConfirmScreen(bookingId)
        }

        viewCommands.afterApply(command)
    }

    override fun openDetailBooking(bookingId: Int) {
        val command = OpenDetailBookingCommand(bookingId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openDetailBooking(bookingId)
        }

        viewCommands.afterApply(command)
    }

    override fun showDeal(dealId: String?) {
        val command = ShowDealCommand(dealId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDeal(dealId)
        }

        viewCommands.afterApply(command)
    }

    override fun showAcceptance(id: Int) {
        val command = ShowAcceptanceCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAcceptance(id)
        }

        viewCommands.afterApply(command)
    }

    override fun showFilters(list: List<DealFilter>?) {
        val command = ShowFiltersCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showFilters(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest index survives in the queue: updateFilter(2) followed by updateFilter(0)
     * replays just updateFilter(0). Its tag differs from showFilters, so the filter list and the
     * selected index are kept side by side.
     */
    override fun updateFilter(index: Int) {
        val command = UpdateFilterCommand(index)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateFilter(index)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This call and the three after it are bound to AddToEndStrategy, so every call is appended.
     * Calling showProgress, showContent and then showError replays all three in that order on
     * attach, ending in the error state.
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
     * apply is the replay path: on attach the queue calls it on the new view, which reaches the
     * same DealListView method that the live path calls.
     */
    inner class ShowErrorCommand : ViewCommand<DealListView>("showError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<DealListView>("showContent", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<DealListView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<DealListView>("setErrorMessage", AddToEndStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * AddToEndSingleStrategy compares the tag string passed to ViewCommand when it drops older
     * commands. Each tag here is distinct, so if two command types shared a tag, one would remove
     * the other from the queue.
     */
    inner class UpdateFilterCommand(val index: Int) : ViewCommand<DealListView>("updateFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.updateFilter(index)
        }
    }

    inner class ShowFiltersCommand(val list: List<DealFilter>?) : ViewCommand<DealListView>("showFilters", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showFilters(list)
        }
    }

    inner class ShowAcceptanceCommand(val id: Int) : ViewCommand<DealListView>("showAcceptance", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showAcceptance(id)
        }
    }

    inner class ShowDealCommand(val dealId: String?) : ViewCommand<DealListView>("showDeal", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showDeal(dealId)
        }
    }

    inner class OpenDetailBookingCommand(val bookingId: Int) : ViewCommand<DealListView>("openDetailBooking", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.openDetailBooking(bookingId)
        }
    }

    inner class OpenConfirmScreenCommand(val bookingId: Int) : ViewCommand<DealListView>("openConfirmScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.openConfirmScreen(bookingId)
        }
    }

    inner class OpenFormScreenCommand(val bookingId: Int) : ViewCommand<DealListView>("openFormScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.openFormScreen(bookingId)
        }
    }

    /**
     * Stores the place object itself, not a copy, and passes that same object on replay.
     */
    inner class PlaceRemoveCommand(val place: ProfileMyPlaceItem?) : ViewCommand<DealListView>("placeRemove", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.placeRemove(place)
        }
    }

    inner class ShowPlaceHolderCommand(val emoji: String?, val title: String?, val description: String?) : ViewCommand<DealListView>("showPlaceHolder", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showPlaceHolder(emoji, title, description)
        }
    }

    /**
     * Like every command class here, it keeps its arguments from construction, so a later replay
     * passes the same placeList the live call received.
     */
    inner class ShowMyPlacesListCommand(val placeList: ArrayList<ProfileMyPlaceItem>?) : ViewCommand<DealListView>("showMyPlacesList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: DealListView) {
            mvpView.showMyPlacesList(placeList)
        }
    }
}
