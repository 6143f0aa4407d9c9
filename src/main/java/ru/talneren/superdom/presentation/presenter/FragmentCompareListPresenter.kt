package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor

/**
 * Presenter of the compare list; its dependencies come from the app component.
 */
class FragmentCompareListPresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: CompareInteractor

    init {
        MyApplication.getAppComponent().inject(this)
    }
}
