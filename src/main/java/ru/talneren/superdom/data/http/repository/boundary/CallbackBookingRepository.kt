/*
 * Repository contract for the callback form: one call loads the form and the other submits the
 * filled-in data, each as an RxJava Single.
 */
package ru.talneren.superdom.data.http.repository.boundary

import io.reactivex.Single

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.CallbackBookingFormData
import ru.talneren.superdom.data.http.model.response.data.CallbackFormSendData
import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem

interface CallbackBookingRepository {

    /**
     * offerId defaults to null, so callers can load the form without tying it to an offer.
     */
    fun loadCallbackForm(offerId: Int? = null): Single<BaseResponse<CallbackFormItem>>

    fun sendPoolData(callbackBookingFormData: CallbackBookingFormData): Single<BaseResponse<CallbackFormSendData>>
}
