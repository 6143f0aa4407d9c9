package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.NewPlacementMainInteractor

/**
 * Presenter of the "my place" tab; its dependencies come from the app component.
 */
class NewPlacementMainPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: NewPlacementMainInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
