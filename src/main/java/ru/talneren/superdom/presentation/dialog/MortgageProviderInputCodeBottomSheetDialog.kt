/*
 * Shows a bottom sheet where the user enters a code for a mortgage provider's auth form and hands
 * that input to a Moxy presenter. The presenter drives the sheet back through the view interface
 * callbacks: it sets the texts, switches the input type, toggles the error title and button state,
 * and shows button loading. Text changes and the button tap are the only paths from the UI to the
 * presenter. When the presenter calls goAction, the sheet closes and passes the action string on
 * to the host's listener.
 */
package ru.talneren.superdom.presentation.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.databinding.MortgageProviderInputCodeFragmentBinding
import ru.talneren.superdom.presentation.activity.boundary.MortgageProviderInputCodeBottomSheetView
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog
import ru.talneren.superdom.presentation.presenter.MortgageProviderInputCodeBottomSheetPresenter

/**
 * The auth form data reaches the sheet only through this constructor parameter and is handed to
 * the presenter when it is created.
 */
class MortgageProviderInputCodeBottomSheetDialog(
    private val authFormData: MortgageProviderAuthData
) : BaseBottomSheetDialog<MortgageProviderInputCodeFragmentBinding>(MortgageProviderInputCodeFragmentBinding::inflate),
    MortgageProviderInputCodeBottomSheetView {

    /**
     * Set by the host; if it is left null, goAction still dismisses the sheet but the action is
     * dropped.
     */
    var actionListener: MortgageProviderInputFieldBottomSheetDialogActionListener? = null

    @InjectPresenter
    lateinit var presenter: MortgageProviderInputCodeBottomSheetPresenter

    /**
     * Moxy calls this to build the presenter, passing it the auth form data from the constructor.
     */
    @ProvidePresenter
    fun providePresenter() = MortgageProviderInputCodeBottomSheetPresenter(authFormData)

    override fun setErrorMessage(title: String, message: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    private fun setListener() {
        with(binder) {
            actionButton.setOnClickListener {
                // Sends the field's current text as it is, so an empty field sends an empty
                // string.
                presenter.sendAuthCode(codeInputField.text.toString())
            }
            codeInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                    // Along with the new text, which may be null, the presenter learns whether an
                    // error is currently shown, so it can call hideCodeInputFieldErrorTitle while
                    // the user edits.
                    presenter.inputCode(value, codeInputFieldErrorTitle.isVisible)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    override fun hideCodeInputFieldErrorTitle() {
        binder.codeInputFieldErrorTitle.isVisible = false
    }

    override fun actionButtonLoading() {
        binder.actionButton.showProgress()
    }

    override fun actionButtonLoaded() {
        binder.actionButton.dismissProgress()
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun showProgress() {
    }

    override fun showContent() {
    }

    override fun showError() {
    }

    override fun goAction(action: String) {
        // The sheet dismisses before the listener is notified; actionListener is a plain field, so
        // it is still available after the dismiss call.
        this.dismiss()
        actionListener?.goAction(action)
    }

    /**
     * The error stays visible until the presenter calls hideCodeInputFieldErrorTitle.
     */
    override fun showCodeInputFieldErrorTitle(message: String) {
        with(binder) {
            codeInputFieldErrorTitle.apply {
                isVisible = true
                text = message
            }
        }
    }

    override fun showTitle(text: String) {
        with(binder) {
            title.apply {
                isVisible = true
                this.text = text
            }
        }
    }

    override fun showDescription(text: String) {
        with(binder) {
            description.apply {
                isVisible = true
                this.text = text
            }
        }
    }

    override fun initCodeInputField(title: String) {
        with(binder) {
            codeInputFieldTitle.apply {
                isVisible = true
                this.text = title
            }
        }
    }

    override fun initActionButton(title: String) {
        binder.actionButton.setText(title)
    }

    override fun setInputTypeNumberToEnterCode() {
        // Assigning inputType replaces the whole value, so no variation flags carry over from an
        // earlier text or number setting.
        binder.codeInputField.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun setInputTypeTextToEnterCode() {
        binder.codeInputField.inputType = InputType.TYPE_CLASS_TEXT
    }

    override fun actionButtonIsEnabled(isEnable: Boolean) {
        binder.actionButton.setEnabled(isEnable, true)
    }

    /**
     * The host implements this to receive the action string once the sheet has closed.
     */
    interface MortgageProviderInputFieldBottomSheetDialogActionListener {
        fun goAction(action: String)
    }
}
