package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor

/**
 * Presenter of the CCTV camera player; its dependencies come from the app component.
 */
class CCTVCameraPlayerPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var cameraInteractor: CamerasInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
