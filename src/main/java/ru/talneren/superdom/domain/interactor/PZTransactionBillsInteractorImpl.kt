/*
 * Fetches one deal's invoices through PublicZoneRepository and reports to a
 * PZTransactionBillsListener. getTransactionBills subscribes with two method references:
 * billsLoaded passes the response's data on, and loadingError turns the throwable into a title and
 * message using the BaseInteractor helpers. The subscription is kept in the inherited disposable
 * container.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.PZBillsData
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PZTransactionBillsInteractor
import ru.talneren.superdom.domain.listener.PZTransactionBillsListener

/**
 * Loads the invoices of a deal and hands them to the listener on the main thread.
 */
class PZTransactionBillsInteractorImpl(
    private val repository: PublicZoneRepository
) : BaseInteractor<PZTransactionBillsListener>(), PZTransactionBillsInteractor {

    override fun getTransactionBills(dealId: String) {
        // The result is switched to the Android main thread before either callback runs, so both
        // listener calls happen there.
        disposable.add(
            repository.getTransactionBills(dealId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::billsLoaded, ::loadingError)
        )
    }

    private fun billsLoaded(response: BaseResponse<PZBillsData>) =
        listener.onBillsLoaded(response.data)

    /**
     * Every failure of the request ends here, whatever its kind. The listener gets only text, not
     * the throwable.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
