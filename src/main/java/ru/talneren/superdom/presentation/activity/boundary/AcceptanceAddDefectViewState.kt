/*
 * Queues each call made on the add-defect view as a command and passes it straight to any attached
 * views. Every override follows the same order: build the command, let viewCommands.beforeApply
 * place it in the queue, return if no view is attached, call each view, then run afterApply.
 * imageLoaded, defectAdded and showErrorDialog use AddToEndSingleStrategy, so a new call to one of
 * them replaces its earlier command in the queue. The four page methods not declared on this
 * interface use AddToEndStrategy and keep every call. When a view attaches, Moxy replays the queue
 * by calling apply on each command.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

class `AcceptanceAddDefectView$$State` : MvpViewState<AcceptanceAddDefectView>(),
    AcceptanceAddDefectView {

    override fun imageLoaded(originalName: String, name: String) {
        val command = ImageLoadedCommand(originalName, name)
        // Because queuing happens before the view check, an image result that arrives while the
        // screen is detached still reaches it on reattach.
        viewCommands.beforeApply(command)
        // This early return skips afterApply as well as the view calls.
        if (hasNotView()) return
        views.forEach { view: AcceptanceAddDefectView -> view.imageLoaded(originalName, name) }
        viewCommands.afterApply(command)
    }

    override fun defectAdded() {
        val command = DefectAddedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AcceptanceAddDefectView -> view.defectAdded() }
        viewCommands.afterApply(command)
    }

    /**
     * Title and message may be null; they pass through to the view unchanged, both now and on
     * replay.
     */
    override fun showErrorDialog(title: String?, message: String?) {
        val command = ShowErrorDialogCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AcceptanceAddDefectView -> view.showErrorDialog(title, message) }
        viewCommands.afterApply(command)
    }

    /**
     * This method is not declared on AcceptanceAddDefectView itself, and its command uses
     * AddToEndStrategy, so every error message stays queued in order.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AcceptanceAddDefectView -> view.setErrorMessage(title, message) }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AcceptanceAddDefectView -> view.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AcceptanceAddDefectView -> view.showContent() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view: AcceptanceAddDefectView -> view.showError() }
        viewCommands.afterApply(command)
    }

    /**
     * The four commands from here to ShowErrorCommand use AddToEndStrategy, so a sequence such as
     * showProgress then showContent is replayed in full and in order.
     */
    inner class SetErrorMessageCommand(val title: String,val message: String) : ViewCommand<AcceptanceAddDefectView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<AcceptanceAddDefectView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<AcceptanceAddDefectView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<AcceptanceAddDefectView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showError()
        }
    }

    /**
     * The nullable fields match showErrorDialog; under AddToEndSingleStrategy only the newest
     * dialog command stays queued, so a reattach replays just the latest dialog call.
     */
    inner class ShowErrorDialogCommand(val title: String?, val message: String?) : ViewCommand<AcceptanceAddDefectView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showErrorDialog(title, message)
        }
    }

    /**
     * This command has no arguments, so repeated defectAdded calls collapse to a single queued
     * command.
     */
    inner class DefectAddedCommand : ViewCommand<AcceptanceAddDefectView>("defectAdded", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.defectAdded()
        }
    }

    /**
     * Holds both names from one image result; a later imageLoaded replaces this command, so replay
     * gives the view only the most recent pair.
     */
    inner class ImageLoadedCommand(val originalName: String, val name: String) : ViewCommand<AcceptanceAddDefectView>("imageLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.imageLoaded(originalName, name)
        }
    }
}
