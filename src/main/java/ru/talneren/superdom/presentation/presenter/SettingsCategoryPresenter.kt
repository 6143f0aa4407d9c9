package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.SettingsCategoryInteractor

/**
 * Presenter of a settings category; its dependencies come from the app component.
 */
class SettingsCategoryPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: SettingsCategoryInteractor

    init {
        // Injection in init sets interactor before anything reads it; an earlier read would throw.
        MyApplication.getAppComponent().inject(this)
    }
}
