/*
 * Records each call a presenter makes on AcceptanceListView and passes it on to the attached
 * views. Each override builds a command and hands it to viewCommands so its strategy can update
 * the queue. It returns early when hasNotView() is true, and otherwise calls the same method on
 * each view. The four screen methods keep only their latest command, while setErrorMessage,
 * showProgress, showContent and showError append every call. On attach the queue is replayed in
 * order through apply.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem

class `AcceptanceListView$$State` : MvpViewState<AcceptanceListView>(), AcceptanceListView {

    /**
     * Example: showAcceptanceList(a) followed by showAcceptanceList(b) leaves one
     * ShowAcceptanceListCommand holding b. The command keeps a reference to the list object, not a
     * copy.
     */
    override fun showAcceptanceList(list: ArrayList<ProfileMyPlaceItem>?) {
        val command = ShowAcceptanceListCommand(list)
        viewCommands.beforeApply(command)

        // Returning here after beforeApply keeps the command queued for the next view that
        // attaches.
        if (hasNotView()) return

        views.forEach { view ->
            view.showAcceptanceList(list)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAcceptanceListCommand(val list: ArrayList<ProfileMyPlaceItem>?)
        : ViewCommand<AcceptanceListView>("showAcceptanceList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
            mvpView.showAcceptanceList(list)
        }
    }

    /**
     * A newer placeholder replaces the queued one. The list command is kept separately, so both
     * are replayed on attach.
     */
    override fun showPlaceholder(placeholder: Placeholder?) {
        val command = ShowPlaceholderCommand(placeholder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showPlaceholder(placeholder)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPlaceholderCommand(val placeholder: Placeholder?)
        : ViewCommand<AcceptanceListView>("showPlaceholder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
            mvpView.showPlaceholder(placeholder)
        }
    }

    override fun initHeader(title: String?) {
        val command = InitHeaderCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.initHeader(title)
        }

        viewCommands.afterApply(command)
    }

    inner class InitHeaderCommand(val title: String?)
        : ViewCommand<AcceptanceListView>("initHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
            mvpView.initHeader(title)
        }
    }

    /**
     * The id stays queued after delivery, so a view that attaches later receives showAcceptance
     * with the latest id again.
     */
    override fun showAcceptance(id: Int) {
        val command = ShowAcceptanceCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showAcceptance(id)
        }

        viewCommands.afterApply(command)
    }

    /**
     * It carries a plain Int, so the replayed value is exactly the one passed to the call.
     */
    inner class ShowAcceptanceCommand(val id: Int)
        : ViewCommand<AcceptanceListView>("showAcceptance", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
            mvpView.showAcceptance(id)
        }
    }

    /**
     * Unlike the four methods above, this command uses AddToEndStrategy, so every call is kept.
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

    inner class SetErrorMessageCommand(val title: String?, val message: String?)
        : ViewCommand<AcceptanceListView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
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

    inner class ShowProgressCommand
        : ViewCommand<AcceptanceListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
            mvpView.showProgress()
        }
    }

    /**
     * showProgress followed by showContent leaves both commands queued. A later view receives them
     * in that order, with showContent last.
     */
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
        : ViewCommand<AcceptanceListView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
            mvpView.showContent()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the only command in this class tagged "showError".
     */
    inner class ShowErrorCommand()
        : ViewCommand<AcceptanceListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceListView) {
            mvpView.showError()
        }
    }
}
