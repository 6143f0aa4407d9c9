package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.CancelBookingInteractor

/**
 * Presenter of cancelling a booking; its dependencies come from the app component.
 */
class CancelBookingPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: CancelBookingInteractor

    init {
        // Injects in init; reading the lateinit interactor before this throws
        // UninitializedPropertyAccessException.
        MyApplication.getAppComponent().inject(this)
    }
}
