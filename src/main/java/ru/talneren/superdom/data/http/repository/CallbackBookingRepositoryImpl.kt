/*
 * Loads the callback form, optionally for one offer, and sends the filled form. Each call goes
 * through the service and then the base class's apiCompose transformer. The Kotlin primary
 * constructor stores the service as a private property and also forwards the error handler to
 * BaseRemoteRepository.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Single

import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.CallbackBookingFormData
import ru.talneren.superdom.data.http.model.response.data.CallbackFormSendData
import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem
import ru.talneren.superdom.data.http.repository.boundary.CallbackBookingRepository
import ru.talneren.superdom.data.http.service.CallbackBookingService

/**
 * Callback form of the public zone; the service comes before the error handler here.
 */
class CallbackBookingRepositoryImpl(
    private val service: CallbackBookingService,
    apiErrorHandler: ApiErrorHandler
) : BaseRemoteRepository(apiErrorHandler), CallbackBookingRepository {

    /**
     * offerId is nullable and goes to the service as it is, null included.
     */
    override fun loadCallbackForm(offerId: Int?): Single<BaseResponse<CallbackFormItem>> =
        service.loadCallbackForm(offerId).compose(apiCompose())

    override fun sendPoolData(callbackBookingFormData: CallbackBookingFormData): Single<BaseResponse<CallbackFormSendData>> =
        service.sendPoolData(callbackBookingFormData).compose(apiCompose())
}
