package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.domain.interactor.boundary.SmarthomeInteractor
import ru.talneren.superdom.domain.listener.SmarthomeListener
import ru.talneren.superdom.presentation.activity.boundary.SmarthomeView
import ru.talneren.superdom.presentation.activity.boundary.`SmarthomeView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of the smart home; its dependencies come from the app component. It loads the rooms
 * and devices of the place that its tabs show, again after a page has changed them.
 */
class SmarthomePresenter : BasePresenter<SmarthomeView>() {

    @Inject
    lateinit var interactor: SmarthomeInteractor

    init {
        // Injection must precede setListener, because interactor is lateinit.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SmarthomeListener {
            // The data is set before showContent, so the tabs are filled when they appear.
            override fun onSmarthomeLoaded(data: SmarthomeData) {
                viewState.setSmarthome(data)
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        // The base loadData runs first. The answer comes through onSmarthomeLoaded or
        // onLoadingError.
        super.loadData(withProgress)
        interactor.getSmarthome()
    }
}

class `SmarthomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SmarthomeView$$State`()
}
