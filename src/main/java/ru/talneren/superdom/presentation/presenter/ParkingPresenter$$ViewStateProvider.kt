package ru.talneren.superdom.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.presentation.activity.boundary.`ParkingView$$State`

/**
 * Gives Moxy the ParkingView state for this presenter.
 */
class `ParkingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state, so recorded commands are never shared between calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ParkingView$$State`()
}
