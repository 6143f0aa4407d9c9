/*
 * Supplies Moxy with a fresh NewPlacementMainView state holder on each call, so each presenter
 * keeps its own recorded view commands.
 */
package ru.talneren.superdom.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.presentation.activity.boundary.`NewPlacementMainView$$State`

/**
 * Gives Moxy the NewPlacementMainView state for this presenter.
 */
class `NewPlacementMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewPlacementMainView$$State`()
}
