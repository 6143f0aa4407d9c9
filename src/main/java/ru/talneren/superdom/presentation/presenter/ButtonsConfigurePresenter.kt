package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.ButtonsConfigureInteractor

/**
 * Presenter of configuring smart-home buttons; its dependencies come from the app component.
 */
class ButtonsConfigurePresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: ButtonsConfigureInteractor

    init {
        // Injects in init; reading the lateinit interactor before this throws
        // UninitializedPropertyAccessException.
        MyApplication.getAppComponent().inject(this)
    }
}
