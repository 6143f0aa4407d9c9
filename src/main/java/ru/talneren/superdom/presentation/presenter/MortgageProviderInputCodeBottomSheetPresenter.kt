package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.domain.interactor.boundary.MortgageProviderAuthInteractor
import ru.talneren.superdom.domain.listener.MortgageProviderAuthListener
import ru.talneren.superdom.presentation.activity.boundary.MortgageProviderInputCodeBottomSheetView

/**
 * The confirmation code asked by the mortgage provider: shows the form the server described,
 * checks the field and sends the code; on success the form's action is carried out.
 */
class MortgageProviderInputCodeBottomSheetPresenter(
    private val authFormData: MortgageProviderAuthData
) : MvpPresenter<MortgageProviderInputCodeBottomSheetView>() {

    @Inject
    lateinit var interactor: MortgageProviderAuthInteractor

    init {
        // Injection must come before setListener, as interactor is lateinit and reading it earlier
        // throws.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : MortgageProviderAuthListener {
            override fun onAuthCodeSendSuccess() {
                // The button leaves its loading state on success and on error alike.
                viewState.actionButtonLoaded()
                viewState.goAction(authFormData.action ?: "")
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.actionButtonLoaded()
                // The message is preferred and the title used only without one; the text goes
                // under the code field, not in a dialog.
                viewState.showCodeInputFieldErrorTitle(message ?: title ?: "")
            }
        })
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTitle(authFormData.title ?: "")
        viewState.showDescription(authFormData.description ?: "")
        viewState.initCodeInputField(authFormData.codeInputTitle ?: "")
        // Any other type, null included, gives a text input.
        if (authFormData.codeInputType == "number") viewState.setInputTypeNumberToEnterCode()
        else viewState.setInputTypeTextToEnterCode()
        viewState.initActionButton(authFormData.buttonTitle ?: "")
        // The button starts disabled, as the field starts empty; inputCode turns it on.
        viewState.actionButtonIsEnabled(false)
    }

    /**
     * Called on every edit: a shown error goes away as soon as the user types, and the button is
     * active only with some code in the field.
     */
    fun inputCode(value: CharSequence?, errorTitleIsVisible: Boolean) {
        if (errorTitleIsVisible) viewState.hideCodeInputFieldErrorTitle()
        viewState.actionButtonIsEnabled(!value.isNullOrBlank())
    }

    fun sendAuthCode(code: String) {
        if (code.isBlank()) {
            viewState.showCodeInputFieldErrorTitle("Введите код")
            return
        }
        viewState.actionButtonLoading()
        // Blank codes are stopped above; surrounding spaces are trimmed before sending.
        interactor.sendAuthCode(code.trim())
    }
}
