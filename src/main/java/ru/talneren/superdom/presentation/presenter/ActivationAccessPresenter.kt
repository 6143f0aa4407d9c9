package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.ActivationAccessInteractor

/**
 * Presenter of activation of an access key; its dependencies come from the app component.
 */
class ActivationAccessPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: ActivationAccessInteractor

    /**
     * Injection runs during construction, so interactor is set before any other code of this
     * presenter can read it.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }
}
