/*
 * Drives the password step. sendPassword and setPassword check the input locally, show progress
 * and then call the interactor, whose answers come back through the listener set in init. A
 * successful password sign-in rebuilds the stored user from the returned customer id and token,
 * then either asks for a new password or goes on to creating a PIN. Setting a new password also
 * leads to creating a PIN. forgotPassword requests a code for readyPhone, and the code screen
 * opens with the server's description. The callbacks this step does not use are left empty.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.NewPasswordRegistrationView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Password step of signing in. With isLogin the user enters the account password; otherwise the
 * signed-in user makes one up (twice) or skips it.
 */
class NewPasswordRegistrationPresenter(
    private val readyPhone: String,
    private val isLogin: Boolean
) : BasePresenter<NewPasswordRegistrationView>() {

    @Inject
    lateinit var interactor: SecurityInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SecurityListener {
            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {
                val user = MyApplication.getInstance().getUser_2()
                // The old user is cleared first, and setHasPassword, sendFCMToken and initSocket
                // run only after createUser, so they act on the user just built from the returned
                // id and token.
                user.clearUser()
                user.createUser(data.customerId, data.token)
                user.setHasPassword(true)
                user.sendFCMToken()
                user.initSocket()
                viewState.showContent()
                // If needPassword is true, the user goes on to make up a password for readyPhone;
                // if false, straight to creating a PIN.
                if (data.needPassword) viewState.openSetPasswordScreen(readyPhone)
                else viewState.openCreatePin()
            }

            override fun onSetNewPasswordCompleteData() {
                viewState.sendEvent(AnalyticsEvent.PASSWORD_LOGIN_INVENTED)
                viewState.showContent()
                viewState.openCreatePin()
            }

            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {
                viewState.showContent()
                viewState.openCodeScreen(readyPhone, getAuthCodeData.description ?: "")
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                viewState.showErrorDialog(title ?: "", message ?: "")
            }

            override fun errorSendCodeData(throwable: Throwable) {}
            override fun openRecaptchaScreen(readyPhone: String) {}
            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {}
            override fun onPasswordChangeFail(title: String, description: String) {}
            override fun onPasswordChangeSuccess() {}
        })
    }

    /**
     * Overrides the base step without calling it: there is nothing to fetch, so the content is
     * shown at once.
     */
    override fun loadData(withProgress: Boolean) {
        viewState.showContent()
    }

    fun sendPassword(password: String) {
        if (password.isEmpty()) {
            viewState.showErrorDialog("Ошибка", "Введите пароль")
            return
        }
        viewState.showProgress()
        interactor.sendAuthPassword(readyPhone, password)
    }

    fun setPassword(password: String, confirmPassword: String) {
        // An empty first field and two fields that differ both give the same mismatch message. For
        // example, "abc" with "abd" fails, and two empty fields fail too.
        if (password.isEmpty() || password != confirmPassword) {
            viewState.showErrorDialog("Ошибка", "Пароли не совпадают")
            return
        }
        viewState.showProgress()
        interactor.setPassword(password, confirmPassword)
    }

    fun skipPassword() {
        viewState.sendEvent(AnalyticsEvent.PASSWORD_LOGIN_SKIPPED)
        viewState.openCreatePin()
    }

    /**
     * A forgotten password: a code is sent to the phone instead.
     */
    fun forgotPassword() {
        viewState.showProgress()
        interactor.getAuthCode(readyPhone, true)
    }
}
