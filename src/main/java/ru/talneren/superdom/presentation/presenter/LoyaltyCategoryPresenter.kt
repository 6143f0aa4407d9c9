package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyCategoryInteractor

/**
 * Presenter of a loyalty category; its dependencies come from the app component.
 */
class LoyaltyCategoryPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: LoyaltyCategoryInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
