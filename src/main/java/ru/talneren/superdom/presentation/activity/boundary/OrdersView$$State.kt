/*
 * Turns each OrdersView call into a Moxy command, records it in viewCommands and passes it to
 * every attached view, so a view that attaches later can be rebuilt from the queue. All overrides
 * follow the same order: create the command, call beforeApply so its strategy places it, return
 * early when no view is attached, call each view directly, then call afterApply. Every command
 * here uses AddToEndStrategy except the sort screen, which uses OneExecutionStateStrategy.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.presentation.presenter.OrdersFilter

/**
 * View state для экрана заказов
 */
class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {

    /**
     * Every initRecycler call is kept, so a re-attached view replays each one in order, followed
     * by the addItems pages that came after it. For example, initRecycler with 10 orders and then
     * addItems twice with 10 each replays as one initialisation and two added pages.
     */
    inner class InitRecyclerCommand(val items: ArrayList<OrderItem>) : ViewCommand<OrdersView>("initRecycler", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.initRecycler(items)
        }
    }

    /**
     * The command keeps the list passed in, so later changes to that ArrayList appear on replay.
     */
    override fun initRecycler(items: ArrayList<OrderItem>) {
        val command = InitRecyclerCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initRecycler(items)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPlaceholderCommand : ViewCommand<OrdersView>("showPlaceholder", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showPlaceholder()
        }
    }

    /**
     * Placeholder calls also accumulate, and replay reapplies them at their original positions
     * among the list and progress commands.
     */
    override fun showPlaceholder() {
        val command = ShowPlaceholderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaceholder()
        }

        viewCommands.afterApply(command)
    }

    inner class SetErrorTextCommand(val message: String) : ViewCommand<OrdersView>("setErrorText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.setErrorText(message)
        }
    }

    /**
     * Each error text is queued as a separate entry, so replay applies every message in call
     * order.
     */
    override fun setErrorText(message: String) {
        val command = SetErrorTextCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorText(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Pages are stored one command per call. Replay needs the earlier initRecycler entry ahead of
     * them in the queue to rebuild the same list.
     */
    inner class AddItemsCommand(val items: ArrayList<OrderItem>) : ViewCommand<OrdersView>("addItems", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.addItems(items)
        }
    }

    override fun addItems(items: ArrayList<OrderItem>) {
        val command = AddItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addItems(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The sort screen command is executed once and then leaves the queue, so a view that attaches
     * later does not open the sort screen again.
     */
    inner class ShowSortScreenCommand(val filterType: OrdersFilter) : ViewCommand<OrdersView>("showSortScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showSortScreen(filterType)
        }
    }

    /**
     * With no view attached, the command waits in the queue, and the first view to attach opens
     * the sort screen. After that, the one-execution strategy takes the command out.
     */
    override fun showSortScreen(filterType: OrdersFilter) {
        val command = ShowSortScreenCommand(filterType)
        viewCommands.beforeApply(command)

        // Returning early also skips afterApply, so the command stays queued until a view receives
        // it.
        if (hasNotView()) return

        for (view in views) {
            view.showSortScreen(filterType)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPaginationProgressCommand() : ViewCommand<OrdersView>("showPaginationProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showPaginationProgress()
        }
    }

    /**
     * Every call is kept, so replay shows pagination progress again at its queue position. Any
     * later addItems or showContent commands are applied after it.
     */
    override fun showPaginationProgress() {
        val command = ShowPaginationProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPaginationProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Имплементация базовых методов из NewBasePageView
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<OrdersView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Every error title and message pair is kept and replayed in call order.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<OrdersView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showProgress()
        }
    }

    /**
     * showProgress, showContent and showError all append, so replay runs through each state switch
     * and the last queued one is applied last.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<OrdersView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showContent()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<OrdersView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showError()
        }
    }

    /**
     * Error switches stay in the queue alongside content switches, so replay keeps their order as
     * called.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }
}
