package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.PaymentsTypeInteractor

/**
 * Presenter of payment types; its dependencies come from the app component.
 */
class PaymentsTypePresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: PaymentsTypeInteractor

    init {
        // Fills the lateinit interactor; reading it before this line would throw.
        MyApplication.getAppComponent().inject(this)
    }
}
