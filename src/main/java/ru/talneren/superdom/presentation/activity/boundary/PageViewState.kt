package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Base of the hand-written view states: each call is recorded as a command under its method name
 * and strategy, handed to the attached views and replayed to a view that attaches later.
 */
abstract class CommandViewState<V : MvpView> : MvpViewState<V>() {

    /**
     * Each call builds a new command whose lambda captures the arguments; the strategy class
     * decides how it sits in the replay queue.
     */
    protected fun command(name: String, strategy: Class<out StateStrategy>, call: (V) -> Unit) {
        val command = object : ViewCommand<V>(name, strategy) {
            override fun apply(mvpView: V) = call(mvpView)
        }
        // Recorded before the view check so it is queued while detached; afterApply runs only once
        // attached views have executed it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }
}

/**
 * Base of the hand-written view states of the tab screens; the page states of NewBasePageView are
 * recorded here.
 */
abstract class PageViewState<V : NewBasePageView> : CommandViewState<V>(), NewBasePageView {

    override fun setErrorMessage(title: String?, message: String?) =
        command("setErrorMessage", AddToEndStrategy::class.java) { it.setErrorMessage(title, message) }

    override fun showProgress() = command("showProgress", AddToEndStrategy::class.java) { it.showProgress() }

    override fun showContent() = command("showContent", AddToEndStrategy::class.java) { it.showContent() }

    override fun showError() = command("showError", AddToEndStrategy::class.java) { it.showError() }
}
