package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.RootAccessInteractor

/**
 * Presenter of access keys; its dependencies come from the app component.
 */
class RootAccessPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: RootAccessInteractor

    /**
     * Injection in init sets interactor before any other member can read it.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }
}
