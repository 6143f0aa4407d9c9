/*
 * Runs the password step in one of two modes chosen by the IS_LOGIN extra: entering the existing
 * password, or making up a new one with confirmation and a skip button. onCreate lays out the mode
 * and wires the send button to sendPassword or setPassword. The presenter answers through the view
 * methods, showing a dialog on error or opening the code, create-password or pin screen. Screens
 * opened from here carry this intent's public-zone flags.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.databinding.ActivityNewPasswordRegistrationBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.NewPasswordRegistrationView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.NewPasswordRegistrationPresenter

/**
 * The password step of signing in: entering the account password (isLogin), or making one up
 * after the code, which may be skipped.
 */
class NewPasswordRegistrationActivity : MvpAppCompatActivity(), NewPasswordRegistrationView {

    @InjectPresenter
    lateinit var presenter: NewPasswordRegistrationPresenter

    @ProvidePresenter
    fun providePresenter(): NewPasswordRegistrationPresenter {
        // The mode is fixed when the presenter is created; a missing PHONE extra gives an empty
        // phone.
        return NewPasswordRegistrationPresenter(intent.getStringExtra(PHONE) ?: "", isLogin)
    }

    private lateinit var binding: ActivityNewPasswordRegistrationBinding

    /**
     * Read from the intent on each use; a missing extra means login mode.
     */
    private val isLogin get() = intent.getBooleanExtra(IS_LOGIN, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityNewPasswordRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // Each mode hides the controls of the other, so only the visible buttons can fire the
        // listeners set below.
        if (isLogin) {
            binding.titleText.setText(R.string.password_enter_title)
            binding.confirmPasswordEditText.visibility = View.GONE
            binding.skipButton.visibility = View.GONE
            binding.forgotPasswordButton.visibility = View.VISIBLE
            binding.sendButton.setOnClickListener {
                presenter.sendPassword(binding.passwordEditText.text.toString())
            }
        } else {
            binding.titleText.setText(R.string.password_create_title)
            binding.confirmPasswordEditText.visibility = View.VISIBLE
            binding.skipButton.visibility = View.VISIBLE
            binding.forgotPasswordButton.visibility = View.GONE
            binding.sendButton.setOnClickListener {
                presenter.setPassword(
                    binding.passwordEditText.text.toString(),
                    binding.confirmPasswordEditText.text.toString()
                )
            }
        }
        binding.skipButton.setOnClickListener { presenter.skipPassword() }
        binding.forgotPasswordButton.setOnClickListener { presenter.forgotPassword() }
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Errors are shown as dialogs through setErrorMessage, so this only brings the form back.
     */
    override fun showError() {
        showContent()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        showErrorDialog(title, message)
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun openSetPasswordScreen(readyPhone: String) {
        // Opens this screen again in create mode for the same phone, keeping the public-zone
        // flags.
        startActivity(newInstance(this, readyPhone, false, intent))
    }

    override fun openCodeScreen(readyPhone: String, description: String?) {
        // forgotPassword = true makes the code screen ask for resent codes in that mode and, after
        // the code, open this screen with isLogin false.
        startActivity(NewCodeRegistrationActivity.newInstance(this, readyPhone, description, intent, forgotPassword = true))
    }

    override fun openCreatePin() {
        // The pin screen receives this intent's public-zone flags.
        startActivity(NewRegistrationActivity.copyFlags(intent, Intent(this, PincodeSetupActivity::class.java)))
    }

    override fun sendEvent(event: AnalyticsEvent) {
        reportAnalyticsEvent(this, event)
    }

    companion object {
        /**
         * Extra keys read back by providePresenter and isLogin.
         */
        private const val PHONE = "phone"
        private const val IS_LOGIN = "isLogin"

        /**
         * copyFlags carries the public-zone flags from flags into the new intent.
         */
        fun newInstance(context: Context, readyPhone: String, isLogin: Boolean, flags: Intent): Intent {
            return NewRegistrationActivity.copyFlags(
                flags,
                Intent(context, NewPasswordRegistrationActivity::class.java)
                    .putExtra(PHONE, readyPhone)
                    .putExtra(IS_LOGIN, isLogin)
            )
        }
    }
}
