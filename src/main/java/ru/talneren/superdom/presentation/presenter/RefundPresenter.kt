package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor

/**
 * Presenter of a refund request; its dependencies come from the app component.
 */
class RefundPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: RefundInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
