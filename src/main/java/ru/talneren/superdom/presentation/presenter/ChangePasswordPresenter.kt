/*
 * Sets a first password or changes an existing one through the security interactor. loadData asks
 * the interactor whether the account already has a password, and the answer is kept in
 * hasPassword. savePassword checks locally that the new password and its confirmation match, then
 * picks setPass or changePass from that flag. Callbacks for auth codes and recaptcha belong to the
 * shared listener type, and this screen ignores them.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.ChangePasswordView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Sets the account password, or changes it when one is set already (then the old one is needed).
 */
class ChangePasswordPresenter : BasePresenter<ChangePasswordView>() {

    @Inject
    lateinit var interactor: SecurityInteractor

    /**
     * This stays false until checkData answers through onDataChecked, and while it is false
     * savePassword calls setPass.
     */
    private var hasPassword = false

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SecurityListener {
            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {
                // The qualifier is needed because the parameter has the same name as the field;
                // without it the assignment would target the parameter.
                this@ChangePasswordPresenter.hasPassword = hasPassword
            }

            override fun onSetNewPasswordCompleteData() {
                // Once a first password is set, later saves on this screen go through changePass.
                hasPassword = true
                viewState.showContent()
                viewState.passwordChanged()
            }

            override fun onPasswordChangeSuccess() {
                viewState.showContent()
                viewState.passwordChanged()
            }

            override fun onPasswordChangeFail(title: String, description: String) {
                viewState.showContent()
                viewState.showErrorDialog(title, description)
            }

            override fun errorSendCodeData(throwable: Throwable) {}
            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {}
            override fun openRecaptchaScreen(readyPhone: String) {}
            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {}

            // Null title or message become empty strings because showErrorDialog takes non-null
            // values here.
            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                viewState.showErrorDialog(title ?: "", message ?: "")
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        interactor.checkData()
    }

    fun savePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        // An empty new password, or one whose confirmation differs, shows an error and sends
        // nothing. For example "abc" against "abd" stops here.
        if (newPassword.isEmpty() || newPassword != confirmPassword) {
            viewState.showErrorDialog("Ошибка", "Пароли не совпадают")
            return
        }
        viewState.showProgress()
        // The old password is passed only on the change path.
        if (hasPassword) interactor.changePass(oldPassword, newPassword, confirmPassword)
        else interactor.setPass(newPassword, confirmPassword)
    }
}
