/*
 * Gives Moxy the view state for EditProfilePresenter, handing back an EditProfileView$$State on
 * each request.
 */
package ru.talneren.superdom.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.presentation.activity.boundary.`EditProfileView$$State`

open class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // A new state object is created on every call, so nothing is shared between calls.
        return `EditProfileView$$State`()
    }
}
