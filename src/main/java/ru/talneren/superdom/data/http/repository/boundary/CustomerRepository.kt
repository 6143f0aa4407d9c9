/*
 * Repository contract for reading and changing one customer's data, keyed by a required
 * customerId. Loading returns a wrapped response, while the three write operations return
 * Completable and so report only success or error.
 */
package ru.talneren.superdom.data.http.repository.boundary

import io.reactivex.Completable
import io.reactivex.Single

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.CustomerData

interface CustomerRepository {

    fun loadCustomerData(customerId: String, placeId: String?, buildingId: String?): Single<BaseResponse<CustomerData>>

    fun updateCustomerPaymentDay(customerId: String, placeToCustomerStatusId: String?, paymentDay: Int): Completable

    fun sendCustomerShareResult(customerId: String): Completable

    fun sendRemoveCustomer(customerId: String, placeId: String?, buildingId: String?): Completable
}
