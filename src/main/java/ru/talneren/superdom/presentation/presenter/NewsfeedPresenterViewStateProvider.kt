/*
 * Tells Moxy which view state to build for NewsfeedPresenter: each call returns a new
 * NewsfeedView$$State.
 */
package ru.talneren.superdom.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.presentation.activity.boundary.`NewsfeedView$$State`

class `NewsfeedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewsfeedView$$State`()
    }
}
