package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.NotificationsInteractor

/**
 * Presenter of smart-home notifications; its dependencies come from the app component.
 */
class NotificationsPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: NotificationsInteractor

    init {
        // Fills interactor from the app component; reading it before this throws, as it is
        // lateinit.
        MyApplication.getAppComponent().inject(this)
    }
}
