/*
 * Declares customer operations. Only initData receives a customer id.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface CustomerInteractor : BaseInteractorProtocol {
    fun initData(customerId: String)
    fun loadCustomerData()
    /**
     * placeToCustomerStatusId may be null, but paymentDay is always required.
     */
    fun updateCustomerPaymentDay(placeToCustomerStatusId: String?, paymentDay: Int)
    fun sendCustomerShareResult()
    fun sendRemoveCustomer()
}
