/*
 * Acts on one customer whose id is stored by initData. Every later request uses whatever id was
 * last stored, so initData has to be called first. Loading and removing the customer also send the
 * user's current place and building, which are read afresh on each call. Results arrive on the
 * Android main thread. Failures go to onLoadingError, except for the share report, which only
 * prints its error.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.CustomerData
import ru.talneren.superdom.data.http.repository.boundary.CustomerRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CustomerInteractor
import ru.talneren.superdom.domain.listener.CustomerListener

/**
 * Works on the one customer set by initData, in the user's current place and building.
 */
class CustomerInteractorImpl(
    private val repository: CustomerRepository
) : BaseInteractor<CustomerListener>(), CustomerInteractor {

    /**
     * This is the only state held here, and it is replaced on each initData call.
     */
    private var customerId = ""

    override fun initData(customerId: String) {
        this.customerId = customerId
    }

    override fun loadCustomerData() {
        // The current place and building are read at call time, so a later change of place affects
        // only later requests.
        val user = MyApplication.getInstance().user_2
        disposable.add(
            repository.loadCustomerData(customerId, user.currentPlace, user.currentBuilding)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::customerLoaded, ::loadingError)
        )
    }

    /**
     * The chosen day is reported back once the server has saved it.
     */
    override fun updateCustomerPaymentDay(placeToCustomerStatusId: String?, paymentDay: Int) {
        // The listener is given the requested paymentDay, not a value from the reply. For example,
        // asking for 15 reports 15 once the request succeeds.
        disposable.add(
            repository.updateCustomerPaymentDay(customerId, placeToCustomerStatusId, paymentDay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onPaymentDayCompleteListener(paymentDay) }, ::loadingError)
        )
    }

    /**
     * Only tells the server that the share link was shared; the screen waits for no answer.
     */
    override fun sendCustomerShareResult() {
        // Success does nothing and a failure only prints its stack trace; the listener hears
        // nothing either way.
        disposable.add(
            repository.sendCustomerShareResult(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() })
        )
    }

    override fun sendRemoveCustomer() {
        // Place and building are read again here rather than reused from loadCustomerData.
        val user = MyApplication.getInstance().user_2
        disposable.add(
            repository.sendRemoveCustomer(customerId, user.currentPlace, user.currentBuilding)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onRemoveCustomerCompleteListener() }, ::loadingError)
        )
    }

    /**
     * Only the unwrapped CustomerData is passed on.
     */
    private fun customerLoaded(response: BaseResponse<CustomerData>) =
        listener.onLoadCustomerCompleteListener(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
