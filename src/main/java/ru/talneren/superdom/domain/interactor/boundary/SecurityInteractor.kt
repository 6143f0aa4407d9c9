/*
 * Declares authentication steps: requesting a code, logging in by password or code, storing or
 * deleting a PIN, checking data and changing passwords.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface SecurityInteractor : BaseInteractorProtocol {
    /**
     * forgotPassword and captcha are nullable and default to null.
     */
    fun getAuthCode(readyPhone: String, forgotPassword: Boolean? = null, captcha: String? = null)
    fun sendAuthPassword(phoneNumber: String, password: String)
    fun sendAuthCode(phoneNumber: String, code: String)
    fun savePin(pin: String)
    fun deletePin()
    fun checkData()
    /**
     * changePass needs the old password, while setPass and setPassword take only the new values.
     */
    fun changePass(oldPass: String, newPass: String, confirmPass: String)
    fun setPassword(firstPassword: String, secondPassword: String)
    fun setPass(newPass: String, confirmPass: String)
}
