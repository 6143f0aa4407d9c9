package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyProgramInteractor

/**
 * Presenter of the loyalty program; its dependencies come from the app component.
 */
class LoyaltyProgramPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: LoyaltyProgramInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
