package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor

/**
 * Presenter of a reservation in the profile; its dependencies come from the app component.
 */
class ProfileReservationPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var placeDetailInteractor: PlaceDetailInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
