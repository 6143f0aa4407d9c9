package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.boundary.ResourceManager
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor

/**
 * Presenter of banks decisions on a mortgage application; its dependencies come from the app component.
 */
class MortgageBanksSolutionsPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: MortgageApplicationInteractor

    @Inject
    lateinit var resourceManager: ResourceManager

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
