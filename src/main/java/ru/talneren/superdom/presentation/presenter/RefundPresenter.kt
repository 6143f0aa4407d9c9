/*
 * Sends one refund request and drives the refund screen through it. The constructor injects the
 * RefundInteractor and registers its listener before any send can happen. sendRefund switches the
 * view to progress and passes the stored event id, scope type id and the user's reason. The
 * listener then either tells the view the refund was sent or returns to the content with the
 * error's title and message.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor
import ru.talneren.superdom.domain.listener.RefundListener
import ru.talneren.superdom.presentation.activity.boundary.RefundView
import ru.talneren.superdom.presentation.activity.boundary.`RefundView$$State`

/**
 * Presenter of a refund request for a paid request (its id and scope type); its dependencies come
 * from the app component.
 */
class RefundPresenter(private val eventId: String, private val scopeTypeId: Int) : MvpPresenter<RefundView>() {

    @Inject
    lateinit var interactor: RefundInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : RefundListener {
            override fun onRefundSent() = viewState.refundSent()

            override fun onLoadingError(title: String?, message: String?) {
                // Leaves the progress state so that the user can edit the reason and send again.
                viewState.showContent()
                viewState.setErrorMessage(title, message)
            }
        })
    }

    fun sendRefund(reason: String) {
        // The progress is shown before the call, so a listener answer always follows it.
        viewState.showProgress()
        interactor.sendRefund(eventId, scopeTypeId, reason)
    }
}

/**
 * Gives Moxy a new RefundView state holder for each presenter; it records the commands sent to
 * viewState.
 */
class `RefundPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RefundView$$State`()
}
