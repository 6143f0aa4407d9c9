/*
 * Shows the code-entry step of signing in and forwards every change of the code field to the
 * presenter. The presenter calls back through the view methods here to switch between the
 * progress, content and error layouts or to open the next screen. The forgotPassword flag, taken
 * from the saved state or the intent, is the state shared by the listeners and the navigation
 * methods: it decides how a resent code is asked for and whether the account password is typed or
 * made up next. Every screen opened from here gets this intent's public-zone flags through
 * copyFlags.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.databinding.ActivityNewCodeRegistrationBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.NewCodeRegistrationView
import ru.talneren.superdom.presentation.presenter.NewCodeRegistrationPresenter

/**
 * Signing in, step two: the code sent to the phone. Four digits are checked at once.
 */
class NewCodeRegistrationActivity : MvpAppCompatActivity(), NewCodeRegistrationView {

    /**
     * Set by the binder through setPresenter during super.onCreate, so the click and text
     * listeners, which run later, find it assigned.
     */
    @InjectPresenter
    lateinit var presenter: NewCodeRegistrationPresenter

    /**
     * Called by Moxy only when no stored presenter exists; a missing PHONE extra gives an empty
     * phone.
     */
    @ProvidePresenter
    fun providePresenter(): NewCodeRegistrationPresenter {
        return NewCodeRegistrationPresenter(intent.getStringExtra(PHONE) ?: "")
    }

    private lateinit var binding: ActivityNewCodeRegistrationBinding

    /** The code is asked for a forgotten password (from the intent, or the screen's own link). */
    private var forgotPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme is applied before super.onCreate and before the layout is inflated, so
        // the inflated views use it.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityNewCodeRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.descriptionText.text = intent.getStringExtra(DESCRIPTION)
        // The saved value wins over the intent, so a switch made through the forgot-password link
        // survives recreation: the intent says false, the link sets true, and after rotation the
        // bundle gives true.
        forgotPassword = savedInstanceState?.getBoolean(FORGOT_PASSWORD)
            ?: intent.getBooleanExtra(FORGOT_PASSWORD, false)
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.resendButton.setOnClickListener { presenter.sendAuth(forgotPassword) }
        // The link switches this screen into forgotten-password mode for the rest of its life:
        // later resends, the password screen (opened to make up a new password) and the recaptcha
        // screen all receive it.
        binding.forgotPasswordButton.setOnClickListener {
            forgotPassword = true
            presenter.sendAuth(true)
        }
        binding.updateButton.setOnClickListener { presenter.sendAuth(forgotPassword) }
        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including the setText("") calls of clearTextEditCode and
            // setUIFromAuthCodeData, so the presenter also sees the emptied field; a null Editable
            // is passed as an empty string.
            override fun afterTextChanged(s: Editable?) {
                presenter.checkCode(s ?: "")
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads, which lets the restored value take
        // precedence over the intent.
        outState.putBoolean(FORGOT_PASSWORD, forgotPassword)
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

    override fun setErrorMessage(title: String?, message: String?) {
        // The message is preferred; the title shows only when the message is null.
        binding.errorText.text = message ?: title
    }

    override fun openCreatePin() {
        startActivity(NewRegistrationActivity.copyFlags(intent, Intent(this, PincodeSetupActivity::class.java)))
    }

    override fun clearTextEditCode() {
        binding.codeEditText.setText("")
    }

    override fun setUIFromAuthCodeData(authCodeData: GetAuthCodeData) {
        binding.descriptionText.text = authCodeData.description
        // Emptying the field fires afterTextChanged, so checkCode runs with empty text whenever
        // new code data arrives.
        binding.codeEditText.setText("")
    }

    override fun incorrectCodeIsVisible(isVisible: Boolean) {
        binding.incorrectCodeText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The account has a password: it is typed after the code, or, when it was forgotten, a new one
     * is made up (the code has signed the user in).
     */
    override fun openInputPasswordScreen(readyPhone: String) {
        // isLogin is the negation of forgotPassword. After the forgot link or a forgotten-password
        // intent it is false, giving the create-password layout with its skip button; otherwise it
        // is true, giving password entry.
        startActivity(NewPasswordRegistrationActivity.newInstance(this, readyPhone, !forgotPassword, intent))
    }

    /**
     * The server asks this phone for its password instead of a code: the password screen, as the
     * phone screen opens it.
     */
    override fun startScreenSetPassword(readyPhone: String) {
        // isLogin is true here, whatever forgotPassword holds.
        startActivity(NewPasswordRegistrationActivity.newInstance(this, readyPhone, true, intent))
    }

    override fun openRecaptchaScreen(readyPhone: String) {
        startActivity(RecaptchaRegistrationActivity.newInstance(this, readyPhone, forgotPassword, intent))
    }

    override fun sendEvent(event: AnalyticsEvent) {
        reportAnalyticsEvent(this, event)
    }

    override fun hideKeyboard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the code field's window token; flags 0 asks for no special hiding behaviour.
        manager.hideSoftInputFromWindow(binding.codeEditText.windowToken, 0)
    }

    companion object {
        private const val PHONE = "phone"
        private const val DESCRIPTION = "description"
        private const val FORGOT_PASSWORD = "forgotPassword"

        /**
         * forgotPassword: the code was asked for a forgotten password, so a resent code is asked
         * the same way and the code leads to making up a new password.
         */
        fun newInstance(context: Context, readyPhone: String, description: String?, flags: Intent, forgotPassword: Boolean = false): Intent {
            // copyFlags adds the public-zone flags of the caller's intent to the new intent, so
            // they travel from screen to screen; a null description ends up as empty text in
            // onCreate.
            return NewRegistrationActivity.copyFlags(
                flags,
                Intent(context, NewCodeRegistrationActivity::class.java)
                    .putExtra(PHONE, readyPhone)
                    .putExtra(DESCRIPTION, description)
                    .putExtra(FORGOT_PASSWORD, forgotPassword)
            )
        }
    }
}
