package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.DeviceChartInteractor

/**
 * Presenter of a counter device; its dependencies come from the app component.
 */
class CounterDevicePresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: DeviceChartInteractor

    init {
        // Runs at construction; reading the lateinit interactor before this throws.
        MyApplication.getAppComponent().inject(this)
    }
}
