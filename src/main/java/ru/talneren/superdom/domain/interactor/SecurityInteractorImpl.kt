/*
 * Handles phone sign-in, password management and the local PIN through SecurityRepository and the
 * user object kept by MyApplication. Sign-in takes two steps. First, getAuthCode asks for a code
 * and may lead to the reCAPTCHA screen instead. Then sendAuthCode or sendAuthPassword sends the
 * code or password for the same phone, and the phone is carried back to the listener. Both
 * password-setting paths save the password locally only on success. The PIN calls and checkData
 * run synchronously on the caller's thread, while the others report on the main thread.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.base.ApiError
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.GetCodeData
import ru.talneren.superdom.data.http.model.request.SendCodeData
import ru.talneren.superdom.data.http.model.request.SetPasswordData
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.data.http.repository.boundary.SecurityRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener

/**
 * Sign-in by phone (code or password), password setting and changing, and the local PIN.
 * Results reach the listener on the main thread.
 */
class SecurityInteractorImpl(
    private val repository: SecurityRepository
) : BaseInteractor<SecurityListener>(), SecurityInteractor {

    /**
     * A "captcha" answer means the server wants a reCAPTCHA token before it sends a code.
     */
    override fun getAuthCode(readyPhone: String, forgotPassword: Boolean?, captcha: String?) {
        // readyPhone is captured by the lambda so authCodeLoaded can hand it on. forgotPassword
        // and captcha may be null.
        disposable.add(
            repository.getAuthCode(GetCodeData(readyPhone, forgotPassword, captcha))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authCodeLoaded(readyPhone, it) }, ::loadingError)
        )
    }

    override fun sendAuthPassword(phoneNumber: String, password: String) {
        // This uses the same sendAuthCode repository call as the code flow, with password set
        // instead of code through named arguments. Its failures go to onLoadingError rather than
        // errorSendCodeData.
        disposable.add(
            repository.sendAuthCode(SendCodeData(phoneNumber, password = password))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sendCodeCompleted(phoneNumber, it) }, ::loadingError)
        )
    }

    /**
     * A refusal from the server (a wrong code) goes to errorSendCodeData; any other failure, such
     * as no connection, goes to onLoadingError.
     */
    override fun sendAuthCode(phoneNumber: String, code: String) {
        disposable.add(
            repository.sendAuthCode(SendCodeData(phoneNumber, code = code))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sendCodeCompleted(phoneNumber, it) }, ::sendCodeError)
        )
    }

    override fun savePin(pin: String) {
        // The PIN is written straight into the application's user object, in its password field,
        // with no server call.
        MyApplication.getInstance().user_2.password = pin
    }

    override fun deletePin() {
        // Deleting stores an empty string rather than null.
        MyApplication.getInstance().user_2.password = ""
    }

    override fun checkData() {
        // Synchronous: both flags are read from the repository and delivered on the calling
        // thread, with no main-thread switch.
        listener.onDataChecked(repository.hasPassword(), repository.hasPin())
    }

    /**
     * All three values go to the server and nothing is compared locally. A failure goes to
     * onPasswordChangeFail rather than onLoadingError.
     */
    override fun changePass(oldPass: String, newPass: String, confirmPass: String) {
        disposable.add(
            repository.changePass(oldPass, newPass, confirmPass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onPasswordChangeSuccess() }, ::passwordChangeError)
        )
    }

    /**
     * setPassword and setPass both reach passwordSet on success. They differ only in the
     * repository call: this one takes SetPasswordData, setPass takes the two strings.
     */
    override fun setPassword(firstPassword: String, secondPassword: String) {
        disposable.add(
            repository.setPassword(SetPasswordData(firstPassword, secondPassword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::passwordSet, ::loadingError)
        )
    }

    override fun setPass(newPass: String, confirmPass: String) {
        disposable.add(
            repository.setPass(newPass, confirmPass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::passwordSet, ::loadingError)
        )
    }

    private fun authCodeLoaded(readyPhone: String, response: BaseResponse<GetAuthCodeData>) {
        // Any other type value goes to onAuthCodeData along with the phone.
        if (response.data.type == "captcha") {
            listener.openRecaptchaScreen(readyPhone)
        } else {
            listener.onAuthCodeData(readyPhone, response.data)
        }
    }

    private fun sendCodeCompleted(phoneNumber: String, response: BaseResponse<SendAuthCodeData>) =
        listener.onSendCodeCompleteData(phoneNumber, response.data)

    /**
     * The password is stored locally only after the server accepted it.
     */
    private fun passwordSet() {
        // This runs before the listener is told, so the password is already stored when the
        // listener reacts.
        repository.savePassword()
        listener.onSetNewPasswordCompleteData()
    }

    private fun sendCodeError(throwable: Throwable) {
        // The ApiError is passed whole, so the listener can read the server's own details. Other
        // throwables are reduced to a title and message.
        if (throwable is ApiError) {
            listener.errorSendCodeData(throwable)
        } else {
            loadingError(throwable)
        }
    }

    private fun passwordChangeError(throwable: Throwable) =
        listener.onPasswordChangeFail(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
