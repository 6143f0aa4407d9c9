package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.boundary.ResourceManager
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor

/**
 * Presenter of all offers of one type; its dependencies come from the app component.
 */
class FragmentAllOffersByTypePresenter : MvpPresenter<MvpView>() {

    @Inject
    lateinit var interactor: ProjectObjectDetailsInteractor

    @Inject
    lateinit var resourceManger: ResourceManager

    /**
     * Injection runs in the constructor, so both lateinit fields are set before any other member
     * can read them.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }
}
