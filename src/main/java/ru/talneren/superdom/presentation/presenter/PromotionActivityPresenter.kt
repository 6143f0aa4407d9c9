package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.PromotionInteractor

/**
 * Presenter of the promotions of a project; its dependencies come from the app component.
 */
class PromotionActivityPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var promotionInteractor: PromotionInteractor

    /**
     * Injection runs during construction, so promotionInteractor is set before any other member
     * reads it. An earlier read would throw.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }
}
