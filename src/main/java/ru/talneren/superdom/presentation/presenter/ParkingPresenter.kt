/*
 * Shows parking places as pages. The first load gives the place count and one place's data, other
 * pages load one at a time, and the user's cars can be loaded and assigned to a place.
 * onFirstViewAttach triggers the first load, and loadPlace, loadCars and setCars each send a
 * single request. The listener routes each answer to the page position it names or to a plain
 * message.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.CarsData
import ru.talneren.superdom.data.http.model.response.data.ParkingData
import ru.talneren.superdom.data.http.model.response.item.UserCarItem
import ru.talneren.superdom.domain.interactor.boundary.ParkingInteractor
import ru.talneren.superdom.domain.listener.ParkingListener
import ru.talneren.superdom.presentation.activity.boundary.ParkingView

/**
 * Presenter of parking: the current building's parking place when the view attaches, the others as their pages
 * are shown, the user's cars and the cars chosen for a place.
 */
class ParkingPresenter : MvpPresenter<ParkingView>() {

    @Inject
    lateinit var interactor: ParkingInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : ParkingListener {
            override fun onData(data: ParkingData, placesCount: Int, position: Int) {
                // The page count is never below 1: a count of 0 still makes one page for the place
                // being shown.
                viewState.initPlaces(maxOf(placesCount, 1), position)
                viewState.showPlace(data, position)
                viewState.showContent()
            }

            override fun onDataForPosition(data: ParkingData, position: Int) = viewState.showPlace(data, position)

            override fun onErrorForPosition(title: String?, message: String?, position: Int) =
                viewState.showPlaceError(message ?: title, position)

            override fun onErrorSetData(message: String?) = viewState.showMessage(message)

            override fun onCarsData(data: CarsData) = viewState.showCars(data)

            // Car errors become a plain message, again preferring the message to the title.
            override fun onCarsError(title: String?, message: String?) = viewState.showMessage(message ?: title)

            override fun onLoadingError(title: String?, message: String?) {
                viewState.setErrorMessage(title, message)
                viewState.showError()
            }
        })
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The first load runs once per presenter, when the first view attaches, and not on later
        // reattaches.
        loadData()
    }

    fun loadData() {
        viewState.showProgress()
        interactor.loadData()
    }

    fun loadPlace(position: Int) {
        viewState.showPlaceProgress(position)
        interactor.loadDataForPosition(position)
    }

    fun loadCars(place: ParkingData) {
        // The place's own placeId and buildingId identify which cars to fetch.
        interactor.loadCars(place.placeId, place.buildingId)
    }

    fun setCars(cars: ArrayList<UserCarItem>, position: Int) {
        interactor.setDataForPosition(cars, position)
    }
}
