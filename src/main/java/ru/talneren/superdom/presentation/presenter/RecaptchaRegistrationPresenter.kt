package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.RecaptchaRegistrationView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter for the reCAPTCHA step of phone auth; only code-request outcomes and loading errors
 * are handled.
 */
@InjectViewState
class RecaptchaRegistrationPresenter : BasePresenter<RecaptchaRegistrationView>() {

    @Inject
    lateinit var interactor: SecurityInteractor
    private var user: User
    init {
        MyApplication.getAppComponent().inject(this)

        // The listener is set in init right after injection, so it is in place before sendAuth can
        // run.
        interactor.setListener(object : SecurityListener {
            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {
                // A "password" type sends the user to the password screen; any other type, null
                // included, opens code entry.
                if (getAuthCodeData.type == "password")
                    viewState.startScreenSetPassword(readyPhone)
                else viewState.openAuthCodeScreen(readyPhone, getAuthCodeData)
            }

            override fun onLoadingError(title: String?, message: String?) {
                // Content is restored before the error is shown so that the progress indicator
                // clears.
                viewState.showContent()
                showError(title, message)
            }

            override fun errorSendCodeData(throwable: Throwable) {}
            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) { }
            override fun onPasswordChangeFail(errorTitle: String, errorMessage: String) {}
            override fun onPasswordChangeSuccess() { }
            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {}
            override fun onSetNewPasswordCompleteData() { }
            override fun openRecaptchaScreen(readyPhone: String) {}
        })
        user = MyApplication.getInstance().getUser_2()
    }

    override fun loadData(withProgress: Boolean) {
        viewState.showContent()
    }

    fun clearUser() {
        user.clearUser()
    }

    /**
     * The reCAPTCHA token goes along with the code request; forgotPassword is passed through to
     * the interactor.
     */
    fun sendAuth(readyPhone: String, recaptchaToken: String, forgotPassword: Boolean) {
        viewState.showProgress()
        interactor.getAuthCode(readyPhone, forgotPassword, recaptchaToken)
    }
}
