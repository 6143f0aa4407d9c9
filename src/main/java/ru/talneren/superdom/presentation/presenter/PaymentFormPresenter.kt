package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.PaymentFormInteractor

/**
 * Presenter of the payment form; its dependencies come from the app component.
 */
class PaymentFormPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: PaymentFormInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
