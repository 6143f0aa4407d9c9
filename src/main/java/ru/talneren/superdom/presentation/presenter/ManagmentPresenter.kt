package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.ManagmentInteractor

/**
 * Presenter of smart-home management; its dependencies come from the app component.
 */
class ManagmentPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: ManagmentInteractor

    init {
        // Injection in the constructor sets the lateinit interactor before any other member can
        // read it.
        MyApplication.getAppComponent().inject(this)
    }
}
