package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.SmarthomeInteractor

/**
 * Presenter of the smart home; its dependencies come from the app component.
 */
class SmarthomePresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: SmarthomeInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
