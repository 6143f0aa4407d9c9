package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor

/**
 * Presenter of a scenario configuration; its dependencies come from the app component.
 */
class ScenarioConfigurationPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var scenariosInteractor: ScenariosInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
