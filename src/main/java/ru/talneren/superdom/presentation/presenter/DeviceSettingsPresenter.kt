package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.DeviceSettingsInteractor

/**
 * Presenter of device settings; its dependencies come from the app component.
 */
class DeviceSettingsPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: DeviceSettingsInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
