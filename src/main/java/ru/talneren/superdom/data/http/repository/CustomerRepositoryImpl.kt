/*
 * Forwards customer operations to CustomerService: one load that returns CustomerData and three
 * writes that return Completable. Each service call is wrapped by a transformer inherited from
 * BaseRemoteRepository, which is built with the injected ApiErrorHandler. The load uses apiCompose
 * and the writes use apiComposeCompletable, so callers get streams that have already passed
 * through the base class's handling.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Completable
import io.reactivex.Single

import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.UpdateCustomerPaymentDayData
import ru.talneren.superdom.data.http.model.response.data.CustomerData
import ru.talneren.superdom.data.http.repository.boundary.CustomerRepository
import ru.talneren.superdom.data.http.service.CustomerService

class CustomerRepositoryImpl(
        apiErrorHandler: ApiErrorHandler,
        private val customerService: CustomerService
) :

        BaseRemoteRepository(apiErrorHandler), CustomerRepository {

    /**
     * Only customerId is non-null; placeId and buildingId may be null and reach the service
     * unchanged.
     */
    override fun loadCustomerData(customerId: String, placeId: String?, buildingId: String?): Single<BaseResponse<CustomerData>> {
        return customerService.loadCustomerData(customerId, placeId, buildingId)
                .compose(apiCompose())
    }

    /**
     * Uses the same three identifiers as loadCustomerData but only reports completion or failure,
     * with no response body.
     */
    override fun sendRemoveCustomer(customerId: String, placeId: String?, buildingId: String?): Completable {
        return customerService.sendRemoveCustomer(customerId, placeId, buildingId)
                .compose(apiComposeCompletable())
    }

    /**
     * placeToCustomerStatusId and paymentDay are packed into an UpdateCustomerPaymentDayData body,
     * while customerId travels as a separate argument. paymentDay is sent as given, with no range
     * check here.
     */
    override fun updateCustomerPaymentDay(customerId: String, placeToCustomerStatusId: String?, paymentDay: Int): Completable {
        return customerService.updateCustomerPaymentDay(
                UpdateCustomerPaymentDayData(placeToCustomerStatusId, paymentDay),
                customerId
        ).compose(apiComposeCompletable())
    }

    override fun sendCustomerShareResult(customerId: String): Completable {
        return customerService.sendCustomerShareResult(customerId).compose(apiComposeCompletable())
    }

}
