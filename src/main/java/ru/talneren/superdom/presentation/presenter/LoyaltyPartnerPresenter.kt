/*
 * Shows one loyalty partner by its numeric id. The interactor fetches the partner and answers
 * through the listener set in init. That listener puts the data into the view state and then shows
 * the content, or passes the error title and message to showError. loadData runs the base step
 * first and then asks for partnerId, so every reload fetches the same partner again.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.LoyaltyPartnerData
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyPartnerInteractor
import ru.talneren.superdom.domain.listener.LoyaltyPartnerListener
import ru.talneren.superdom.presentation.activity.boundary.LoyaltyPartnerView
import ru.talneren.superdom.presentation.activity.boundary.`LoyaltyPartnerView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of a loyalty partner; its dependencies come from the app component. The partner is
 * loaded when the view first attaches.
 */
class LoyaltyPartnerPresenter(private val partnerId: Int) : BasePresenter<LoyaltyPartnerView>() {

    /**
     * Filled by the app component inside init. Because it is lateinit, reading it before inject
     * has run throws.
     */
    @Inject
    lateinit var interactor: LoyaltyPartnerInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : LoyaltyPartnerListener {
            override fun onData(data: LoyaltyPartnerData) {
                viewState.setData(data)
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getPartner(partnerId)
    }
}

class `LoyaltyPartnerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoyaltyPartnerView$$State`()
}
