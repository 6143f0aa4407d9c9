package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.boundary.ResourceManager
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor

/**
 * Presenter of one mortgage application; its dependencies come from the app component.
 */
class MortgageApplicationPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var interactor: MortgageApplicationInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
