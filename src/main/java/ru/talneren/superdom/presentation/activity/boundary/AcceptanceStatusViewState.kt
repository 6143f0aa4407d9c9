/*
 * Queues and forwards calls made on AcceptanceStatusView, so a view that attaches or reattaches
 * gets the screen rebuilt from the queue. Each override builds an inner command that holds its
 * arguments and passes it to viewCommands for the strategy to place. Only when a view is attached
 * does it also call the same method on each attached view. Replay later runs the queued commands'
 * apply methods in order. The inherited showContent, showError, showProgress and setErrorMessage
 * use AddToEndStrategy and accumulate, while the screen's own five calls use
 * AddToEndSingleStrategy and keep one entry each.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem

/**
 * Stands in for the view on the presenter's side; it gets its command queue and its set of
 * attached views from MvpViewState.
 */
class `AcceptanceStatusView$$State` : MvpViewState<AcceptanceStatusView>(), AcceptanceStatusView {
    /**
     * Each override has the same shape: queue first, return early if there is no view, forward to
     * every attached view, then call afterApply. Queueing before the return is what lets detached
     * calls survive until a view attaches.
     */
    override fun showContent() {
        val command: ViewCommand<AcceptanceStatusView> = ShowContentCommand()
        viewCommands.beforeApply(command)
        // With no attached view, the queued command is the call's only effect and afterApply is
        // skipped.
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command: ViewCommand<AcceptanceStatusView> = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ViewCommand<AcceptanceStatusView> = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every error message pair, so a reattached view receives all of them
     * in the order sent.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command: ViewCommand<AcceptanceStatusView> = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Hide and set are different command classes, so each keeps its own queue entry. The queue
     * [set(l1), hide] followed by set(l2) becomes [hide, set(l2)], and replay ends with the
     * buttons shown.
     */
    override fun hideDescriptionButton() {
        val command: ViewCommand<AcceptanceStatusView> = HideDescriptionButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.hideDescriptionButton()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the buttons list as passed, with no copy, so replay hands the view that
     * same list object.
     */
    override fun setDescriptionButton(buttons: List<ButtonsItem>) {
        val command: ViewCommand<AcceptanceStatusView> = SetDescriptionButtonCommand(buttons)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.setDescriptionButton(buttons)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null button is queued and forwarded unchanged, and it replaces any earlier queued
     * initActionButton.
     */
    override fun initActionButton(button: ButtonsItem?) {
        val command: ViewCommand<AcceptanceStatusView> = InitActionButtonCommand(button)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.initActionButton(button)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Either nullable text is forwarded as given; only the latest pair is replayed.
     */
    override fun fillContentPage(subtitle: String?, description: String?) {
        val command: ViewCommand<AcceptanceStatusView> = FillContentPageCommand(subtitle, description)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.fillContentPage(subtitle, description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The title and the flag share one command, so a later initHeader replaces both at once in the
     * queue.
     */
    override fun initHeader(title: String?, hasDefectHistory: Boolean) {
        val command: ViewCommand<AcceptanceStatusView> = InitHeaderCommand(title, hasDefectHistory)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: MutableIterator<AcceptanceStatusView> = views.iterator()
        while (iterator.hasNext()) {
            val view: AcceptanceStatusView = iterator.next()
            view.initHeader(title, hasDefectHistory)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag. AddToEndStrategy makes every showError call its own queue
     * entry, and apply is what replay invokes.
     */
    inner class ShowErrorCommand
        : ViewCommand<AcceptanceStatusView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand
        : ViewCommand<AcceptanceStatusView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand
        : ViewCommand<AcceptanceStatusView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(@JvmField val title: String, @JvmField val message: String)
        : ViewCommand<AcceptanceStatusView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class HideDescriptionButtonCommand
        : ViewCommand<AcceptanceStatusView>("hideDescriptionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.hideDescriptionButton()
        }
    }

    /**
     * Deduplicated by class under AddToEndSingleStrategy, so only the most recent button list is
     * replayed.
     */
    inner class SetDescriptionButtonCommand(@JvmField val buttons: List<ButtonsItem>) : ViewCommand<AcceptanceStatusView>("setDescriptionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.setDescriptionButton(buttons)
        }
    }

    inner class InitActionButtonCommand(@JvmField val button: ButtonsItem?)
        : ViewCommand<AcceptanceStatusView>("initActionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.initActionButton(button)
        }
    }

    inner class FillContentPageCommand(@JvmField val subtitle: String?, @JvmField val description: String?)
        : ViewCommand<AcceptanceStatusView>("fillContentPage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.fillContentPage(subtitle, description)
        }
    }

    /**
     * The Boolean flag is captured along with the title and replayed exactly as it was received.
     */
    inner class InitHeaderCommand(@JvmField val title: String?, @JvmField val hasDefectHistory: Boolean)
        : ViewCommand<AcceptanceStatusView>("initHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.initHeader(title, hasDefectHistory)
        }
    }
}
