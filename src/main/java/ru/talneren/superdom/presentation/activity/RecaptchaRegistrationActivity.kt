/*
 * Runs the reCAPTCHA check page from the API base URL in a JavaScript-enabled web view and exposes
 * TokenReceiver to it as the Android object. When the page passes a token, the presenter's
 * sendAuth receives the phone, the token and the forgot-password flag from the intent. The
 * presenter then calls back to show progress or an error dialog, or to move on to the code screen
 * or the set-password screen. Moving on closes this screen.
 */
package ru.talneren.superdom.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.databinding.ActivityRecaptchaRegistrationBinding
import ru.talneren.superdom.presentation.activity.boundary.RecaptchaRegistrationView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.RecaptchaRegistrationPresenter

/**
 * The reCAPTCHA step of signing in: the server's check page runs in a web view and hands its
 * token to the app, which then asks for the code again with it.
 */
class RecaptchaRegistrationActivity : MvpAppCompatActivity(), RecaptchaRegistrationView {

    @InjectPresenter
    lateinit var presenter: RecaptchaRegistrationPresenter

    private lateinit var binding: ActivityRecaptchaRegistrationBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityRecaptchaRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // JavaScript must be on for the page to reach the injected Android object.
        binding.webView.settings.javaScriptEnabled = true
        // The page calls methods of this object under the name Android, so onToken is reachable as
        // Android.onToken.
        binding.webView.addJavascriptInterface(TokenReceiver(), "Android")
        binding.webView.loadUrl(API.getBaseUrl() + "recaptcha")
    }

    /**
     * Called by the check page with the reCAPTCHA token.
     */
    private inner class TokenReceiver {
        /**
         * Only annotated methods are callable from the page's script. They run on a web-view
         * background thread, which is why the presenter call is posted with runOnUiThread.
         */
        @JavascriptInterface
        fun onToken(token: String) {
            runOnUiThread {
                // A missing phone extra becomes an empty string, and a missing flag becomes false.
                presenter.sendAuth(
                    intent.getStringExtra(PHONE) ?: "",
                    token,
                    intent.getBooleanExtra(FORGOT_PASSWORD, false)
                )
            }
        }
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        // The web view is hidden while the request runs and returns through showContent.
        binding.webView.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    override fun showError() {
        // On error the page is shown again. The message itself arrives separately through
        // setErrorMessage.
        showContent()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun openAuthCodeScreen(readyPhone: String, authCodeData: GetAuthCodeData) {
        // The original intent goes along to the next screen. finish removes this step, so back
        // does not return to the check page.
        startActivity(NewCodeRegistrationActivity.newInstance(this, readyPhone, authCodeData.description, intent,
            intent.getBooleanExtra(FORGOT_PASSWORD, false)))
        finish()
    }

    override fun startScreenSetPassword(readyPhone: String) {
        // Same hand-off as the code screen: the original intent is passed on and this screen
        // finishes.
        startActivity(NewPasswordRegistrationActivity.newInstance(this, readyPhone, true, intent))
        finish()
    }

    companion object {
        private const val PHONE = "phone"
        private const val FORGOT_PASSWORD = "forgotPassword"

        /**
         * phone and forgotPassword become extras read by onToken and by the next-screen methods.
         * The caller's intent and the new intent go to NewRegistrationActivity.copyFlags, whose
         * result is returned.
         */
        fun newInstance(context: Context, readyPhone: String, forgotPassword: Boolean, flags: Intent): Intent {
            return NewRegistrationActivity.copyFlags(
                flags,
                Intent(context, RecaptchaRegistrationActivity::class.java)
                    .putExtra(PHONE, readyPhone)
                    .putExtra(FORGOT_PASSWORD, forgotPassword)
            )
        }
    }
}
