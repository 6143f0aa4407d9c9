package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.AdvertDetailsInteractor

/**
 * Presenter of advert details; its dependencies come from the app component.
 */
class AdvertDetPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: AdvertDetailsInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
