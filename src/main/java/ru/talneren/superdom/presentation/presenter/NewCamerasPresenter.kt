package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor

/**
 * Presenter of the cameras list; its dependencies come from the app component.
 */
class NewCamerasPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: CamerasInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
