/*
 * Runs the phone step of signing in. The send button reports an analytics event and passes the
 * typed phone to the presenter, which answers through the view methods with a phone error, an
 * error dialog or the next screen (code, password or recaptcha). The companion builds the entry
 * intent with the public-zone flags and copies them onto each later sign-in screen. From the same
 * flags it builds the intent that ends signing in.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.databinding.ActivityNewRegistrationBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.NewRegistrationView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.NewRegistrationPresenter

/**
 * Signing in, step one: the phone number. The public-zone flags are passed along the sign-in
 * screens, so the last one knows where to go.
 */
class NewRegistrationActivity : MvpAppCompatActivity(), NewRegistrationView {

    /**
     * Built by the binder with no arguments; the phone reaches it only through sendPhone.
     */
    @InjectPresenter
    lateinit var presenter: NewRegistrationPresenter

    private lateinit var binding: ActivityNewRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityNewRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.sendButton.setOnClickListener {
            reportAnalyticsEvent(this, AnalyticsEvent.LOGIN_BUTTON_PRESSED)
            // The old phone error is hidden before each send, so only the answer to this request
            // can show one.
            binding.phoneErrorText.visibility = View.GONE
            // The text is passed untrimmed.
            presenter.sendPhone(binding.phoneEditText.text.toString())
        }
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
     * Errors arrive as dialogs through setErrorMessage, so this only brings the form back.
     */
    override fun showError() {
        showContent()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        showErrorDialog(title, message)
    }

    override fun showPhoneError(message: String?) {
        binding.phoneErrorText.text = message
        binding.phoneErrorText.visibility = View.VISIBLE
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun openCodeScreen(readyPhone: String, description: String?) {
        // The forgotten-password flag keeps its default false.
        startActivity(NewCodeRegistrationActivity.newInstance(this, readyPhone, description, intent))
    }

    override fun openPasswordScreen(readyPhone: String) {
        // isLogin true: the existing password is entered.
        startActivity(NewPasswordRegistrationActivity.newInstance(this, readyPhone, true, intent))
    }

    override fun openRecaptchaScreen(readyPhone: String) {
        startActivity(RecaptchaRegistrationActivity.newInstance(this, readyPhone, false, intent))
    }

    override fun sendEvent(event: AnalyticsEvent) {
        reportAnalyticsEvent(this, event)
    }

    companion object {
        /**
         * Keys shared by newInstance, copyFlags and finishIntent.
         */
        const val IS_PUBLIC_ZONE = "isPublicZone"
        const val FROM_PROFILE = "fromProfile"

        @JvmStatic
        @JvmOverloads
        fun newInstance(context: Context, isPublicZone: Boolean = false, fromProfile: Boolean = false): Intent {
            return Intent(context, NewRegistrationActivity::class.java)
                .putExtra(IS_PUBLIC_ZONE, isPublicZone)
                .putExtra(FROM_PROFILE, fromProfile)
        }

        /**
         * Carries the public-zone flags of the first sign-in screen to the next one.
         */
        fun copyFlags(from: Intent, to: Intent): Intent {
            // A flag missing from the source is written as false, so the target holds both keys.
            return to.putExtra(IS_PUBLIC_ZONE, from.getBooleanExtra(IS_PUBLIC_ZONE, false))
                .putExtra(FROM_PROFILE, from.getBooleanExtra(FROM_PROFILE, false))
        }

        /**
         * Where signing in ends: the public zone when it started there, the personal area
         * otherwise; the sign-in screens are dropped.
         */
        fun finishIntent(context: Context, flags: Intent): Intent {
            // Either flag leads to the public zone: isPublicZone false and fromProfile true still
            // give PublicZoneActivity, while both false give the MainActivity intent.
            val target = if (flags.getBooleanExtra(IS_PUBLIC_ZONE, false) || flags.getBooleanExtra(FROM_PROFILE, false)) {
                Intent(context, PublicZoneActivity::class.java)
                    .putExtra("allowGoBack", false)
                    .putExtra("data", "")
            } else {
                MainActivity.getActivityIntent(context, "", "", "", false)
            }
            // NEW_TASK with CLEAR_TASK starts the target in a fresh task, so back cannot return to
            // the sign-in screens.
            return target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
