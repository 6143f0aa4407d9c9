package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor

/**
 * Presenter of booking rates; its dependencies come from the app component.
 */
class BookingRatesPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: BookingInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
