package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.SecurityView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Security settings: shows whether a password and a PIN code are set and removes the PIN.
 */
class SecurityPresenter : BasePresenter<SecurityView>() {

    @Inject
    lateinit var interactor: SecurityInteractor

    init {
        // Injection must precede setListener, because interactor is lateinit.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SecurityListener {
            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {
                viewState.showSecurityState(hasPassword, hasPin)
                viewState.showContent()
            }

            // SecurityListener also carries the password and code callbacks. This screen ignores
            // them and handles only onDataChecked and onLoadingError.
            override fun errorSendCodeData(throwable: Throwable) {}
            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {}
            override fun openRecaptchaScreen(readyPhone: String) {}
            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {}
            override fun onSetNewPasswordCompleteData() {}
            override fun onPasswordChangeFail(title: String, description: String) {}
            override fun onPasswordChangeSuccess() {}

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    /**
     * The base loadData is not called here. The state appears when onDataChecked answers.
     */
    override fun loadData(withProgress: Boolean) {
        interactor.checkData()
    }

    fun deletePin() {
        interactor.deletePin()
        // The check is requested again after the removal, so the shown PIN state is refreshed.
        interactor.checkData()
    }
}
