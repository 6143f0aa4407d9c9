/*
 * Callback contract for authentication and password security. It covers auth code requests and
 * sending, recaptcha, password and PIN presence checks, setting a new password and the success or
 * failure of a password change.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.listener.base.BaseListener

interface SecurityListener : BaseListener {
    fun errorSendCodeData(throwable: Throwable)
    /**
     * readyPhone travels with the code data and is also passed to the recaptcha and send-code
     * callbacks.
     */
    fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData)
    fun openRecaptchaScreen(readyPhone: String)
    fun onDataChecked(hasPassword: Boolean, hasPin: Boolean)
    fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData)
    fun onSetNewPasswordCompleteData()
    fun onPasswordChangeFail(title: String, description: String)
    fun onPasswordChangeSuccess()
}
