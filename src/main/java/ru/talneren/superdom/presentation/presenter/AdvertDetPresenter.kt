/*
 * Requests one advert, by the id given at construction, each time data is loaded, and shows it
 * once the interactor reports it. The listener set in init puts the data into the view state
 * before switching to content. Load failures go to the base presenter's showError.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.AdvertData
import ru.talneren.superdom.domain.interactor.boundary.AdvertDetailsInteractor
import ru.talneren.superdom.domain.listener.AdvertDetailsListener
import ru.talneren.superdom.presentation.activity.boundary.AdvertDetView
import ru.talneren.superdom.presentation.activity.boundary.`AdvertDetView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of an advert's page; its dependencies come from the app component. The advert is
 * loaded when the view first attaches and again after it was edited.
 */
class AdvertDetPresenter(private val advertId: String) : BasePresenter<AdvertDetView>() {

    @Inject
    lateinit var interactor: AdvertDetailsInteractor

    init {
        // Must run before setListener, because the lateinit interactor has no value until the
        // component injects it.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : AdvertDetailsListener {
            override fun onData(data: AdvertData) {
                viewState.setData(data)
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        // Runs the base class's load step, then asks for the same advertId, so every reload
        // fetches that advert again.
        super.loadData(withProgress)
        interactor.getAdvert(advertId)
    }
}

class `AdvertDetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AdvertDetView$$State`()
}
