package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.RegistrationSearchInteractor

/**
 * Presenter of the place search of registration; its dependencies come from the app component.
 */
class RegistrationSearchPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: RegistrationSearchInteractor

    /**
     * Injection in init sets interactor before anything else can read it. An earlier read would
     * throw.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }
}
