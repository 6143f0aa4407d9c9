/*
 * Routes each parking call through the command helper inherited from PageViewState, which also
 * supplies the four page-state calls. The overrides differ only in method name, strategy and the
 * arguments they forward.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.CarsData
import ru.talneren.superdom.data.http.model.response.data.ParkingData

/**
 * View state of parking.
 */
class `ParkingView$$State` : PageViewState<ParkingView>(), ParkingView {

    /**
     * AddToEndSingleStrategy keeps only the latest initPlaces, so a replay sets up the pages once
     * with the newest count and current index.
     */
    override fun initPlaces(count: Int, current: Int) = command("initPlaces", AddToEndSingleStrategy::class.java) { it.initPlaces(count, current) }

    override fun showPlace(data: ParkingData, position: Int) =
        command("showPlace", AddToEndStrategy::class.java) { it.showPlace(data, position) }

    override fun showPlaceProgress(position: Int) =
        command("showPlaceProgress", AddToEndStrategy::class.java) { it.showPlaceProgress(position) }

    override fun showPlaceError(message: String?, position: Int) =
        command("showPlaceError", AddToEndStrategy::class.java) { it.showPlaceError(message, position) }

    /**
     * One-execution calls: once delivered, the command leaves the queue, so a view attaching later
     * is not shown the cars or the message again.
     */
    override fun showCars(data: CarsData) = command("showCars", OneExecutionStateStrategy::class.java) { it.showCars(data) }

    override fun showMessage(message: String?) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
}
