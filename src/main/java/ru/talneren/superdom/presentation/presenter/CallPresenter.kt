package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.UjinAccessDetailsInteractor

/**
 * Presenter of an intercom call; its dependencies come from the app component.
 */
class CallPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: UjinAccessDetailsInteractor

    init {
        // Injects in init; reading the lateinit interactor before this throws
        // UninitializedPropertyAccessException.
        MyApplication.getAppComponent().inject(this)
    }
}
