package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor

/**
 * Presenter of adding a smart-home device; its dependencies come from the app component.
 */
class AddDevicePresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: CreateDeviceInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
