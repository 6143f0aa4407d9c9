/*
 * Shows the security settings and sends the user's actions to two presenters. SecurityPresenter
 * loads the state and deletes the PIN. ChangePasswordPresenter saves the password from the three
 * text fields. showSecurityState keeps hasPin, and the PIN sheet reads it to pick its label and to
 * decide whether to offer deletion. Setting the PIN happens in PincodeSetupActivity, which is
 * started for a result. Its return reloads the state, and so does a saved password. showProgress,
 * showContent and showError each make exactly one of three layouts visible.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.databinding.ActivitySecurityBinding
import ru.talneren.superdom.databinding.PinDialogBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.ChangePasswordView
import ru.talneren.superdom.presentation.activity.boundary.SecurityView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.ChangePasswordPresenter
import ru.talneren.superdom.presentation.presenter.SecurityPresenter

/**
 * Security settings: the PIN code of the app (its row opens a sheet to set, change or remove it)
 * and the account password (set or change).
 */
class SecurityActivity : MvpAppCompatActivity(), SecurityView, ChangePasswordView {

    @InjectPresenter
    lateinit var presenter: SecurityPresenter

    @InjectPresenter
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    private lateinit var binding: ActivitySecurityBinding

    /**
     * Stays false until the first showSecurityState call. Until then the sheet offers "set" and
     * hides "delete".
     */
    private var hasPin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before inflation, so the views are built
        // with the dark or light style.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadData() }
        binding.pinLayout.setOnClickListener { showPinDialog() }
        // All three field texts are sent as typed. The old-password text is sent even while
        // showSecurityState has hidden that field, because hiding it does not clear it.
        binding.savePasswordButton.setOnClickListener {
            changePasswordPresenter.savePassword(
                binding.oldPasswordEditText.text.toString(),
                binding.newPasswordEditText.text.toString(),
                binding.confirmPasswordEditText.text.toString()
            )
        }
    }

    /** The PIN sheet: change (or set, when there is none) and, when one is set, delete. */
    private fun showPinDialog() {
        // A new sheet is built on each tap. It is inflated with the dialog's context, so the sheet
        // views take the BottomSheetDialog style.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheet = PinDialogBinding.inflate(LayoutInflater.from(dialog.context))
        sheet.titleTextView.setText(R.string.security_pin_title)
        // hasPin is read when the sheet opens, so the label follows the last loaded state.
        sheet.changePinText.setText(if (hasPin) R.string.change_pin else R.string.set_pin)
        sheet.changePinText.setOnClickListener {
            dialog.dismiss()
            // The analytics event follows the same choice: an edit event when a PIN exists, a
            // create event otherwise.
            reportAnalyticsEvent(this, if (hasPin) AnalyticsEvent.PROFILE_EDIT_PIN_PASSWORD else AnalyticsEvent.PROFILE_CREATE_PIN_PASSWORD)
            // The result comes back to onActivityResult under PIN_REQUEST.
            startActivityForResult(Intent(this, PincodeSetupActivity::class.java).putExtra("type", 1), PIN_REQUEST)
        }
        // Deletion is offered only when a PIN is set.
        sheet.deletePinText.visibility = if (hasPin) View.VISIBLE else View.GONE
        sheet.deletePinText.setOnClickListener {
            dialog.dismiss()
            reportAnalyticsEvent(this, AnalyticsEvent.PROFILE_DELETE_PIN_PASSWORD)
            presenter.deletePin()
        }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for any resultCode, so a cancelled setup also refreshes the screen.
        if (requestCode == PIN_REQUEST) presenter.loadData()
    }

    override fun showSecurityState(hasPassword: Boolean, hasPin: Boolean) {
        // Kept for showPinDialog.
        this.hasPin = hasPin
        binding.pinStateText.setText(if (hasPin) R.string.security_pin_on else R.string.security_pin_off)
        binding.passwordTitle.setText(if (hasPassword) R.string.security_change_password else R.string.security_set_password)
        // The old-password field shows only when the account already has a password.
        binding.oldPasswordEditText.visibility = if (hasPassword) View.VISIBLE else View.GONE
    }

    override fun passwordChanged() {
        // After a successful save the three fields are cleared, and the state is reloaded so the
        // title changes from "set" to "change".
        binding.oldPasswordEditText.setText("")
        binding.newPasswordEditText.setText("")
        binding.confirmPasswordEditText.setText("")
        Toast.makeText(this, R.string.security_password_saved, Toast.LENGTH_SHORT).show()
        presenter.loadData()
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message wins over the title. The title is used only when the message is null; an
        // empty message is still shown as empty.
        binding.errorText.text = message ?: title
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The request code that onActivityResult compares against to spot the PIN setup's return.
         */
        private const val PIN_REQUEST = 5
    }
}
