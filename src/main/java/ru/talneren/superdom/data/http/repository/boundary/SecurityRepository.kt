/*
 * Repository contract for authentication and passwords: requesting and sending an auth code,
 * setting or changing a password, and checks for a PIN or a password. The network operations
 * return Single or Completable, while hasPin, hasPassword and savePassword are plain synchronous
 * calls.
 */
package ru.talneren.superdom.data.http.repository.boundary

import io.reactivex.Completable
import io.reactivex.Single

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.GetCodeData
import ru.talneren.superdom.data.http.model.request.SendCodeData
import ru.talneren.superdom.data.http.model.request.SetPasswordData
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData

interface SecurityRepository {

    fun getAuthCode(data: GetCodeData): Single<BaseResponse<GetAuthCodeData>>

    fun sendAuthCode(
        sendCodeData: SendCodeData
    ): Single<BaseResponse<SendAuthCodeData>>

    /**
     * setPass takes the new password and its confirmation as raw strings, whereas setPassword
     * below takes a prepared SetPasswordData; both return Completable.
     */
    fun setPass(
        newPass: String,
        confirmPass: String
    ): Completable

    fun setPassword(setPasswordData: SetPasswordData): Completable

    fun changePass(
        oldPass: String,
        newPass: String,
        confirmPass: String
    ): Completable

    fun hasPin(): Boolean

    fun hasPassword(): Boolean

    fun savePassword()

}
