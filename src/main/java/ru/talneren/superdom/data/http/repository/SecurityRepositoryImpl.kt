/*
 * Wraps SecurityService for setting and changing passwords and for requesting and sending auth
 * codes, and answers local password questions from the injected User. User is filled by field
 * injection in the init block. hasPassword, hasPin and savePassword read or write it. Network
 * calls go through apiCompose() or apiComposeCompletable(). savePassword changes only the local
 * flag, so hasPassword reflects the server only if it is called after a successful password
 * request.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.ChangePasswordData
import ru.talneren.superdom.data.http.model.request.GetCodeData
import ru.talneren.superdom.data.http.model.request.SendCodeData
import ru.talneren.superdom.data.http.model.request.SetPasswordData
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.data.http.repository.boundary.SecurityRepository
import ru.talneren.superdom.data.http.service.SecurityService

class SecurityRepositoryImpl(
    apiErrorHandler: ApiErrorHandler,
    private val securityService: SecurityService
) : BaseRemoteRepository(apiErrorHandler), SecurityRepository {

    /**
     * Because this is lateinit, reading it before inject(this) has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var user: User

    /**
     * Injection happens here because User is not a constructor parameter. It runs after the
     * constructor properties are set.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }

    override fun hasPassword(): Boolean {
        return user.hasPassword
    }

    /**
     * Reads the stored password, not the hasPassword flag, so a null or empty password gives false
     * even when hasPassword is true.
     */
    override fun hasPin(): Boolean {
        return !user.password.isNullOrEmpty()
    }

    /**
     * Builds SetPasswordData from the two strings and calls the same service method as
     * setPassword. Nothing here checks that newPass matches confirmPass.
     */
    override fun setPass(newPass: String, confirmPass: String): Completable {
        return securityService.setPassword(SetPasswordData(newPass, confirmPass)).compose(apiComposeCompletable())
    }

    override fun changePass(
        oldPass: String,
        newPass: String,
        confirmPass: String
    ): Completable {
        // The three strings go into ChangePasswordData in the order old, new, confirm.
        return securityService.changePassword(ChangePasswordData(oldPass, newPass, confirmPass)).compose(apiComposeCompletable())
    }

    /**
     * Only sets the flag that hasPassword returns. No request is sent.
     */
    override fun savePassword(){
        user.hasPassword = true
    }

    override fun getAuthCode(data: GetCodeData): Single<BaseResponse<GetAuthCodeData>> {
        return securityService.getAuthCode(data).compose(apiCompose())
    }

    override fun sendAuthCode(sendCodeData: SendCodeData): Single<BaseResponse<SendAuthCodeData>> {
        return securityService.sendAuthCode(sendCodeData)
            .compose(apiCompose())
    }

    override fun setPassword(setPasswordData: SetPasswordData): Completable {
        return securityService.setPassword(setPasswordData).compose(apiComposeCompletable())
    }

}
