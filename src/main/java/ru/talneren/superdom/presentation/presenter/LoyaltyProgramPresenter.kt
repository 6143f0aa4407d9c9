/*
 * Shows the loyalty programme, which needs no id. The listener is set in init right after
 * injection. It puts the loaded data into the view state and then shows the content, while a
 * loading error goes with its title and message to showError. loadData runs the base step before
 * asking the interactor, so each call, a retry included, requests the whole programme again.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.LoyaltyProgramData
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyProgramInteractor
import ru.talneren.superdom.domain.listener.LoyaltyProgramListener
import ru.talneren.superdom.presentation.activity.boundary.LoyaltyProgramView
import ru.talneren.superdom.presentation.activity.boundary.`LoyaltyProgramView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of the loyalty program; its dependencies come from the app component. The programme
 * is loaded when the view first attaches.
 */
class LoyaltyProgramPresenter : BasePresenter<LoyaltyProgramView>() {

    @Inject
    lateinit var interactor: LoyaltyProgramInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        // The listener has to be set before any loadData call, since the interactor's answers come
        // back through it.
        interactor.setListener(object : LoyaltyProgramListener {
            override fun onData(data: LoyaltyProgramData) {
                viewState.setData(data)
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getLoyaltyProgramData()
    }
}

class `LoyaltyProgramPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoyaltyProgramView$$State`()
}
