package ru.talneren.superdom.presentation.presenter

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor

/**
 * Presenter of the booked place details; its dependencies come from the app component.
 */
class PlaceDetailPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: PlaceDetailInteractor

    @Inject
    lateinit var router: Router

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
