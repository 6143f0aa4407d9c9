/*
 * Records each call made on the about-app view as a command object and forwards it to any attached
 * views. Every override builds its command and hands it to viewCommands.beforeApply, so the queue
 * keeps it even while no view is attached. It then returns early if there is no view, and
 * otherwise calls each view directly before afterApply. The inner command classes hold the call's
 * arguments and replay them through apply when Moxy restores a view. All six commands use
 * AddToEndStrategy, so repeated calls pile up in the queue instead of replacing one another.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.item.LinkItem

class `AboutAppView$$State` : MvpViewState<AboutAppView>(), AboutAppView {
    override fun setRequisites(requisites: ArrayList<String>) {
        val command = SetRequisitesCommand(requisites)
        // The command is queued before the view check, so a call made with nothing attached is
        // still replayed later.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here and afterApply is skipped, leaving the
        // queued command waiting for replay.
        if (hasNotView()) return
        // Every attached view receives the same call with the same list.
        views.forEach { view: AboutAppView -> view.setRequisites(requisites) }
        viewCommands.afterApply(command)
    }

    override fun setLinks(links: ArrayList<LinkItem>) {
        val command = SetLinksCommand(links)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AboutAppView -> view.setLinks(links) }
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AboutAppView -> view.setErrorMessage(title, message) }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AboutAppView -> view.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AboutAppView -> view.showContent() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AboutAppView -> view.showError() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, so changes made to that list afterwards
     * appear when the command is replayed.
     */
    inner class SetRequisitesCommand(val requisites: ArrayList<String>) : ViewCommand<AboutAppView>("setRequisites", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.setRequisites(requisites)
        }
    }

    inner class SetLinksCommand(val links: ArrayList<LinkItem>) : ViewCommand<AboutAppView>("setLinks", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.setLinks(links)
        }
    }

    /**
     * Both strings are non-null here, unlike the nullable dialog arguments used elsewhere in the
     * boundary package.
     */
    inner class SetErrorMessageCommand(val title: String,val message: String) : ViewCommand<AboutAppView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * This command carries no arguments, yet under AddToEndStrategy two showProgress calls still
     * leave two commands in the queue.
     */
    inner class ShowProgressCommand : ViewCommand<AboutAppView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<AboutAppView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<AboutAppView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.showError()
        }
    }
}
