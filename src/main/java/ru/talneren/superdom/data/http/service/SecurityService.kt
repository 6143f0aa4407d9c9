/*
 * Retrofit interface for authentication, where every call is a POST that carries a request object
 * in the body. getAuthCode requests a code and sendAuthCode submits it. The two password calls
 * return Completable, so only success or failure reaches the caller.
 */
package ru.talneren.superdom.data.http.service

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.ChangePasswordData
import ru.talneren.superdom.data.http.model.request.GetCodeData
import ru.talneren.superdom.data.http.model.request.SendCodeData
import ru.talneren.superdom.data.http.model.request.SetPasswordData
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData

interface SecurityService {

    @POST("/auth/code")
    fun getAuthCode(@Body data: GetCodeData): Single<BaseResponse<GetAuthCodeData>>

    @POST("/auth")
    fun sendAuthCode(@Body data: SendCodeData): Single<BaseResponse<SendAuthCodeData>>

    @POST("/current-customer/set-password")
    fun setPassword(@Body data: SetPasswordData): Completable

    /**
     * SecurityRepository.changePass takes three separate strings, so a ChangePasswordData has to
     * be built from them before this call.
     */
    @POST("/current-customer/change-password")
    fun changePassword(@Body data: ChangePasswordData): Completable

}
