package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.ParkingInteractor

/**
 * Presenter of parking; its dependencies come from the app component.
 */
class ParkingPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: ParkingInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
