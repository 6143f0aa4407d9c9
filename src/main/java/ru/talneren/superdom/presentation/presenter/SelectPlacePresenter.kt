package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.InvoicesInteractor

/**
 * Presenter of choosing the current place; its dependencies come from the app component.
 */
class SelectPlacePresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: InvoicesInteractor

    init {
        // Injection in init sets interactor before any other member can read it.
        MyApplication.getAppComponent().inject(this)
    }
}
