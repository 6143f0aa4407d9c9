package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor

/**
 * Presenter of creating a room; its dependencies come from the app component.
 */
class CreateRoomPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: RoomsInteractor

    init {
        // Runs at construction, so the interactor is set before any other code of the presenter
        // can use it.
        MyApplication.getAppComponent().inject(this)
    }
}
