package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor

/**
 * Presenter of smart-home scenarios; its dependencies come from the app component.
 */
class ScenariosPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var scenariosInteractor: ScenariosInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
