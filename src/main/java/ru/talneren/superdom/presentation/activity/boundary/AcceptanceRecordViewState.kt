/*
 * Records each call a presenter makes on AcceptanceRecordView as a queued command and forwards it
 * to whatever views are attached, so a view that attaches later can be rebuilt from the queue.
 * Each override wraps its arguments in a matching inner command and hands it to viewCommands,
 * where the command's strategy updates the queue. Only when a view is attached is the call then
 * made directly on each attached view. When a view attaches, Moxy replays the queued commands
 * through their apply methods in queue order. The inherited showContent, showError, showProgress
 * and setErrorMessage queue with AddToEndStrategy and pile up, while the screen's own calls use
 * AddToEndSingleStrategy and keep only their latest instance.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDateTimeItem
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData

/**
 * A presenter talks to this object as if it were the view; the command queue (viewCommands) and
 * the set of attached views (views) come from MvpViewState.
 */
class `AcceptanceRecordView$$State` : MvpViewState<AcceptanceRecordView>(), AcceptanceRecordView {
    /**
     * Every override below follows these same four steps in this order. The command must enter the
     * queue before the early return, so a call made while no view is attached still takes effect
     * once one attaches.
     */
    override fun showContent() {
        val command: ViewCommand<AcceptanceRecordView> = ShowContentCommand()
        // Lets the strategy edit the queue first. AddToEndStrategy only appends, so showProgress,
        // showContent, showProgress made while detached replay as three calls in exactly that
        // order.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here: the queued command is its only effect, and
        // afterApply is not reached.
        if (hasNotView()) {
            return
        }
        // Applies only this new call to each attached view. Earlier queued commands are not
        // re-sent here; they are replayed only when a view attaches.
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.showContent()
        }
        // Runs the strategy's after-apply step, which is reached only once at least one view has
        // received the call.
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command: ViewCommand<AcceptanceRecordView> = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ViewCommand<AcceptanceRecordView> = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both strings travel in the command, and AddToEndStrategy keeps every call, so a reattached
     * view receives each title and message pair again in the order it was sent.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command: ViewCommand<AcceptanceRecordView> = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * count may be null and is passed on unchanged. Only the newest call stays queued, so calling
     * with "3" and then with null replays null.
     */
    override fun showAvailableTimeSlotsText(count: String?) {
        val command: ViewCommand<AcceptanceRecordView> = ShowAvailableTimeSlotsTextCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.showAvailableTimeSlotsText(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All three texts are stored together, so a later fillInfo replaces the whole set in the queue
     * rather than individual fields.
     */
    override fun fillInfo(acceptanceInfo: String, infoCardTitle: String, infoCardDescription: String) {
        val command: ViewCommand<AcceptanceRecordView> = FillInfoCommand(acceptanceInfo, infoCardTitle, infoCardDescription)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.fillInfo(acceptanceInfo, infoCardTitle, infoCardDescription)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps just the last message, so a replay shows the most recent
     * availability error, not a history of them.
     */
    override fun showErrorAvailableTimes(message: String) {
        val command: ViewCommand<AcceptanceRecordView> = ShowErrorAvailableTimesCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.showErrorAvailableTimes(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Either text may be null and is forwarded as is; the view receives exactly what the presenter
     * passed.
     */
    override fun fillContentPage(subtitle: String?, description: String?) {
        val command: ViewCommand<AcceptanceRecordView> = FillContentPageCommand(subtitle, description)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.fillContentPage(subtitle, description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A later initHeader replaces the queued one, so a reattached view sees only the latest title,
     * null included.
     */
    override fun initHeader(title: String?) {
        val command: ViewCommand<AcceptanceRecordView> = InitHeaderCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.initHeader(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the dates list as passed, with no copy. A reattached view therefore
     * receives that same list object, including any changes made to it after this call.
     */
    override fun showDates(dates: List<AcceptanceDateTimeItem>, timeZone: String, timeZoneTitle: String?) {
        val command: ViewCommand<AcceptanceRecordView> = ShowDatesCommand(dates, timeZone, timeZoneTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.showDates(dates, timeZone, timeZoneTitle)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The success command stays queued, so each time a view reattaches its recordSuccess runs
     * again with the same data.
     */
    override fun recordSuccess(data: CalendarEventData) {
        val command: ViewCommand<AcceptanceRecordView> = RecordSuccessCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.recordSuccess(data)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A repeat call moves this command to the queue end. After showTimes(a), showDates(d),
     * showTimes(b), the queue replays showDates(d) and then showTimes(b), and times(a) is gone.
     */
    override fun showTimes(times: List<AcceptanceDateTimeItem>, timeZone: String) {
        val command: ViewCommand<AcceptanceRecordView> = ShowTimesCommand(times, timeZone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceRecordView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceRecordView = iterator.next()
            view.showTimes(times, timeZone)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag and the strategy class decides how it is queued. apply is
     * what replay invokes on a view that attaches later.
     */
    inner class ShowErrorCommand : ViewCommand<AcceptanceRecordView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<AcceptanceRecordView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<AcceptanceRecordView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(@JvmField val title: String, @JvmField val message: String)
        : ViewCommand<AcceptanceRecordView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Single-strategy commands like this one are deduplicated by command class, so at most one
     * ShowAvailableTimeSlotsTextCommand sits in the queue at a time.
     */
    inner class ShowAvailableTimeSlotsTextCommand(@JvmField val count: String?)
        : ViewCommand<AcceptanceRecordView>("showAvailableTimeSlotsText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.showAvailableTimeSlotsText(count)
        }
    }

    inner class FillInfoCommand(@JvmField val acceptanceInfo: String,
                                @JvmField val infoCardTitle: String,
                                @JvmField val infoCardDescription: String)
        : ViewCommand<AcceptanceRecordView>("fillInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.fillInfo(acceptanceInfo, infoCardTitle, infoCardDescription)
        }
    }

    inner class ShowErrorAvailableTimesCommand(@JvmField val message: String)
        : ViewCommand<AcceptanceRecordView>("showErrorAvailableTimes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.showErrorAvailableTimes(message)
        }
    }

    inner class FillContentPageCommand(@JvmField val subtitle: String?, @JvmField val description: String?)
        : ViewCommand<AcceptanceRecordView>("fillContentPage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.fillContentPage(subtitle, description)
        }
    }

    /**
     * Holds the CalendarEventData reference as given, so a replay delivers that same object.
     */
    inner class RecordSuccessCommand(@JvmField val data: CalendarEventData)
        : ViewCommand<AcceptanceRecordView>("recordSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.recordSuccess(data)
        }
    }

    inner class InitHeaderCommand(@JvmField val title: String?)
        : ViewCommand<AcceptanceRecordView>("initHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.initHeader(title)
        }
    }

    /**
     * times and timeZone are replaced together whenever a newer showTimes call is queued.
     */
    inner class ShowTimesCommand(@JvmField val times: List<AcceptanceDateTimeItem>, @JvmField val timeZone: String)
        : ViewCommand<AcceptanceRecordView>("showTimes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.showTimes(times, timeZone)
        }
    }

    /**
     * timeZoneTitle is nullable while timeZone is not; both are replayed exactly as received.
     */
    inner class ShowDatesCommand(@JvmField val dates: List<AcceptanceDateTimeItem>, @JvmField val timeZone: String,
                                 @JvmField val timeZoneTitle: String?)
        : ViewCommand<AcceptanceRecordView>("showDates", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceRecordView) {
            mvpView.showDates(dates, timeZone, timeZoneTitle)
        }
    }
}
