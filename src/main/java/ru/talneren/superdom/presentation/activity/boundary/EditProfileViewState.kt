/*
 * Records each call made to an EditProfileView as a command and forwards it to the views that are
 * attached, so a view that attaches later can be brought up to date by replaying the queue. Each
 * interface method builds a matching inner command that holds its arguments and passes it to
 * viewCommands.beforeApply before checking for views. It then calls the same method on each
 * attached view and finishes with afterApply. Every command uses AddToEndStrategy, so the queue
 * keeps all calls in their order, repeats included, and a late view receives them all.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {


    /**
     * The string given to ViewCommand is the method name, used as the command tag. apply replays
     * the stored list on a view that attaches later.
     */
    inner class SetTypesCommand internal constructor(val types: List<String>) : ViewCommand<EditProfileView>("setTypes", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setTypes(types)
        }
    }

    override fun setTypes(types: List<String>) {
        val command = SetTypesCommand(types)
        // beforeApply runs before the view check, so the command is queued even while no view is
        // attached. Swapping the order would lose calls made while the screen is detached.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here. The queued command reaches the view when it
        // attaches.
        if (hasNotView()) return
        views.forEach { it.setTypes(types) }
        // afterApply lets the strategy act once the views have the command. Under AddToEndStrategy
        // the command stays in the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The index is stored and passed on as given, with no range check here.
     */
    inner class SetCurrentCustomerTypesCommand internal constructor(val selectedIndex: Int) : ViewCommand<EditProfileView>("setCurrentCustomerTypes", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setCurrentCustomerTypes(selectedIndex)
        }
    }

    override fun setCurrentCustomerTypes(selectedIndex: Int) {
        val command = SetCurrentCustomerTypesCommand(selectedIndex)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setCurrentCustomerTypes(selectedIndex) }
        viewCommands.afterApply(command)
    }

    inner class ShowFullNamesContainerCommand internal constructor(val isShow: Boolean) : ViewCommand<EditProfileView>("showFullNamesContainer", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showFullNamesContainer(isShow)
        }
    }

    override fun showFullNamesContainer(isShow: Boolean) {
        val command = ShowFullNamesContainerCommand(isShow)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFullNamesContainer(isShow) }
        viewCommands.afterApply(command)
    }

    /**
     * The five strings keep their order from the interface method, and apply passes them back in
     * that order.
     */
    inner class SetNamesDataCommand internal constructor(
        val firstName: String,
        val lastName: String,
        val middleName: String,
        val fullName: String,
        val shortName: String
    ) : ViewCommand<EditProfileView>("setNamesData", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setNamesData(firstName, lastName, middleName, fullName, shortName)
        }
    }

    override fun setNamesData(firstName: String, lastName: String, middleName: String, fullName: String, shortName: String) {
        val command = SetNamesDataCommand(firstName, lastName, middleName, fullName, shortName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setNamesData(firstName, lastName, middleName, fullName, shortName) }
        viewCommands.afterApply(command)
    }

    /**
     * Because this command stays queued, a view that attaches later is sent this error dialog call
     * again.
     */
    inner class ShowErrorDialogCommand internal constructor(val title: String, val message: String) : ViewCommand<EditProfileView>("showErrorDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showErrorDialog(title, message)
        }
    }

    override fun showErrorDialog(title: String, message: String) {
        val command = ShowErrorDialogCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorDialog(title, message) }
        viewCommands.afterApply(command)
    }

    inner class CloseScreenCommand internal constructor() : ViewCommand<EditProfileView>("closeScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.closeScreen()
        }
    }

    /**
     * Like every other command here, closeScreen is kept in the queue, so a view that reattaches
     * receives it on replay.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeScreen() }
        viewCommands.afterApply(command)
    }

    inner class SetErrorMessageCommand internal constructor(val title: String, val message: String) : ViewCommand<EditProfileView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setErrorMessage(title, message) }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<EditProfileView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showProgress()
        }
    }

    /**
     * Replay follows call order, so of showProgress, showContent and showError, the one called
     * last is also the last a new view receives.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand internal constructor() : ViewCommand<EditProfileView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showContent()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContent() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor() : ViewCommand<EditProfileView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showError()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }
}
