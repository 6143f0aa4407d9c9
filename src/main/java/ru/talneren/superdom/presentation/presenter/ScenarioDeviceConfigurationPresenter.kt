package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor

/**
 * Presenter of a device of a scenario; its dependencies come from the app component.
 */
class ScenarioDeviceConfigurationPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: ScenariosInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
