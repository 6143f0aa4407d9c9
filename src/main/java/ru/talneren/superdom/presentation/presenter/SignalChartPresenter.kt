package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.DeviceChartInteractor

/**
 * Presenter of a signal chart; its dependencies come from the app component.
 */
class SignalChartPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var deviceChartInteractor: DeviceChartInteractor

    init {
        // Injection in init sets deviceChartInteractor before any use; reading it earlier throws.
        MyApplication.getAppComponent().inject(this)
    }
}
