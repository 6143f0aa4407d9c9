/*
 * Sends the phone number for a sign-in code and routes the answer. sendPhone checks and normalizes
 * the number, shows progress and calls the interactor. The listener registered in init first
 * returns the view to content, then opens the password, code or reCAPTCHA screen. A loading error
 * opens a dialog, with empty text in place of any missing part. Of the shared security listener,
 * only these three callbacks do anything here.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.NewRegistrationView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Signing in, step one: checks the phone number and asks the server for a code. The answer says
 * whether a code, a password or a reCAPTCHA comes next.
 */
class NewRegistrationPresenter : BasePresenter<NewRegistrationView>() {

    @Inject
    lateinit var interactor: SecurityInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SecurityListener {
            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {
                viewState.showContent()
                // A type of "password" opens the password screen. Any other type, null included,
                // opens the code screen with the description, or with an empty one.
                if (getAuthCodeData.type == "password") viewState.openPasswordScreen(readyPhone)
                else viewState.openCodeScreen(readyPhone, getAuthCodeData.description ?: "")
            }

            override fun openRecaptchaScreen(readyPhone: String) {
                viewState.showContent()
                viewState.openRecaptchaScreen(readyPhone)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                viewState.showErrorDialog(title ?: "", message ?: "")
            }

            override fun errorSendCodeData(throwable: Throwable) {}
            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {}
            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {}
            override fun onSetNewPasswordCompleteData() {}
            override fun onPasswordChangeFail(title: String, description: String) {}
            override fun onPasswordChangeSuccess() {}
        })
    }

    /**
     * Nothing is fetched for this screen, so the base step is skipped and the content is shown at
     * once.
     */
    override fun loadData(withProgress: Boolean) {
        viewState.showContent()
    }

    /**
     * A Russian number is sent as +7 and its last ten digits, whatever way it was typed.
     */
    fun sendPhone(phone: String) {
        val digits = phone.filter { it.isDigit() }
        // Fewer than ten digits is rejected before any request. For example, "8 (912) 345-67-89"
        // gives 89123456789, and its last ten digits make +79123456789.
        if (digits.length < 10) {
            viewState.showPhoneError("Введите номер телефона полностью")
            return
        }
        viewState.sendEvent(AnalyticsEvent.LOGIN_INPUT_MOBILE_PHONE)
        viewState.showProgress()
        interactor.getAuthCode("+7" + digits.takeLast(10))
    }
}
