/*
 * Sends one refund request, built from an event id, a numeric scope type and the reason text,
 * through RefundRepository. Both outcomes are reported on the main thread: onRefundSent is called
 * with no data on success, and onLoadingError with a title and message on failure.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.model.request.RequestSendRefundData
import ru.talneren.superdom.data.http.repository.boundary.RefundRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor
import ru.talneren.superdom.domain.listener.RefundListener

/**
 * Sends a refund request over RefundRepository and reports on the main thread.
 */
class RefundInteractorImpl(
    private val repository: RefundRepository
) : BaseInteractor<RefundListener>(), RefundInteractor {

    /**
     * The three arguments are wrapped in RequestSendRefundData in this order; the response body is
     * not read.
     */
    override fun sendRefund(eventId: String, scopeTypeId: Int, reason: String) {
        disposable.add(
            repository.sendRefund(RequestSendRefundData(eventId, scopeTypeId, reason))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onRefundSent() }, ::loadingError)
        )
    }

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
