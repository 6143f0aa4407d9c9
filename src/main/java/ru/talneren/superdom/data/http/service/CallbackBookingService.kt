/*
 * Retrofit interface for the public callback form, where the same publiczone/callback path serves
 * both a GET for the form and a POST that submits it.
 */
package ru.talneren.superdom.data.http.service

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.CallbackBookingFormData
import ru.talneren.superdom.data.http.model.response.data.CallbackFormSendData
import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem

interface CallbackBookingService {

    @POST("publiczone/callback")
    fun sendPoolData(
        @Body callbackBookingFormData: CallbackBookingFormData
    ): Single<BaseResponse<CallbackFormSendData>>

    /**
     * When offerId is null, Retrofit omits the query parameter, so the default requests the form
     * without an offer.
     */
    @GET("publiczone/callback")
    fun loadCallbackForm(@Query ("offerId") offerId: Int? = null) : Single<BaseResponse<CallbackFormItem>>

}
