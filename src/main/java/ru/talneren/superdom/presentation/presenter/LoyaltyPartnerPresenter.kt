package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyPartnerInteractor

/**
 * Presenter of a loyalty partner; its dependencies come from the app component.
 */
class LoyaltyPartnerPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: LoyaltyPartnerInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
