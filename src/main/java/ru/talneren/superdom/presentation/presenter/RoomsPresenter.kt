package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor

/**
 * Presenter of the rooms of the smart home; its dependencies come from the app component.
 */
class RoomsPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: RoomsInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
