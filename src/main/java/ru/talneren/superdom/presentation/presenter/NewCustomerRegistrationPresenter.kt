package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.CustomerRegistrationInteractor

/**
 * Presenter of the request to join a place; its dependencies come from the app component.
 */
class NewCustomerRegistrationPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: CustomerRegistrationInteractor

    init {
        // Fills interactor from the app component; reading it before this throws, as it is
        // lateinit.
        MyApplication.getAppComponent().inject(this)
    }
}
