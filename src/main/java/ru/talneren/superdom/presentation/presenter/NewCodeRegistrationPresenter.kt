/*
 * Presenter for the sign-in step where the user enters a code sent to phoneNumber. sendAuth asks
 * the interactor for a code, and checkCode sends the code once four characters are typed. Results
 * come back through the SecurityListener registered in init. On success a new stored user session
 * is created, and the next screen is password entry or PIN creation. The checkCode flag gates
 * input: it is false until init finishes and after a wrong code until a short delay passes.
 */
package ru.talneren.superdom.presentation.presenter

import android.os.Handler
import android.util.Log

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.NewCodeRegistrationView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

@InjectViewState
class NewCodeRegistrationPresenter(val phoneNumber: String) : BasePresenter<NewCodeRegistrationView>() {

    /**
     * Read in init before injection runs, and reset by onSendCodeCompleteData after a successful
     * check.
     */
    private var user: User
    /**
     * Gates checkCode(s): while false, typed input is ignored entirely.
     */
    private var checkCode = false

    @Inject
    lateinit var interactor: SecurityInteractor

    init {
        user = MyApplication.getInstance().getUser_2()
        MyApplication.getAppComponent().inject(this)

        interactor.setListener(object : SecurityListener {
            override fun onSetNewPasswordCompleteData() {}

            override fun onPasswordChangeSuccess() {}

            override fun onPasswordChangeFail(errorTitle: String, errorMessage: String) {}

            // A code-data type of "password" sends the user to the set-password screen; any other
            // type updates this screen from the returned data.
            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {
                if (getAuthCodeData.type == "password") {
                    viewState.startScreenSetPassword(readyPhone)
                } else {
                    viewState.setUIFromAuthCodeData(getAuthCodeData)
                }
                viewState.showContent()
            }

            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {
                viewState.sendEvent(AnalyticsEvent.LOGIN_INPUT_CODE_SUCCESS)

                // Order used: clear the old user, create the new one from the returned customerId
                // and token, then send the FCM token and start the socket.
                user.clearUser()
                user.createUser(data.customerId, data.token)
                user.sendFCMToken()
                user.initSocket()

                // needPassword chooses between the password-input screen and PIN creation.
                if (data.needPassword) viewState.openInputPasswordScreen(readyPhone)
                else viewState.openCreatePin()
            }

            override fun errorSendCodeData(throwable: Throwable) {
                viewState.sendEvent(AnalyticsEvent.LOGIN_INPUT_CODE_ERROR)
                viewState.incorrectCodeIsVisible(true)

                // With the flag off, a text change reported while the field is cleared cannot hide
                // the incorrect-code message just shown or send another check.
                checkCode = false
                viewState.clearTextEditCode()

                // Allow code checking again once the cleared input has settled
                Handler().postDelayed(
                    { checkCode = true },
                    100
                )
                viewState.showContent()
            }

            override fun openRecaptchaScreen(readyPhone: String) {
                viewState.openRecaptchaScreen(readyPhone)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                showError(title, message)
            }

            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {

            }
        })

        // Enabled only after the listener is registered, so no code check can start before results
        // have somewhere to go.
        checkCode = true
    }

    override fun loadData(withProgress: Boolean) {
        viewState.showContent()
    }

    /**
     * When enabled, every change hides the incorrect-code message, and only a length of exactly 4
     * sends a check: "12" just hides the message, "1234" hides the keyboard and sends, and a
     * length of 5 sends nothing.
     */
    fun checkCode(s: CharSequence) {
        if (checkCode) {
            viewState.incorrectCodeIsVisible(false)
            if (s.length == 4) {
                viewState.hideKeyboard()
                requestCheckCode(s.toString())
            }
        }
    }

    private fun requestCheckCode(code: String) {
        viewState.showProgress()

        interactor.sendAuthCode(phoneNumber, code)
    }

    /**
     * Shows progress first; the result arrives through onAuthCodeData, openRecaptchaScreen or
     * onLoadingError. forgotPassword true passes true as the second argument, and otherwise the
     * interactor's default is used.
     */
    fun sendAuth(forgotPassword: Boolean) {
        viewState.showProgress()

        if (forgotPassword) {
            Log.i("sldbhjvsfkjfs", "here 3")
            interactor.getAuthCode(phoneNumber, true)
        } else {
            Log.i("sldbhjvsfkjfs", "here 4")
            interactor.getAuthCode(phoneNumber)
        }
    }
}
