package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.IKActivationInteractor

/**
 * Presenter of activation of an IK device; its dependencies come from the app component.
 */
class IKActivationPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: IKActivationInteractor

    /**
     * Injection in the constructor sets the lateinit interactor before any other member can read
     * it.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }
}
