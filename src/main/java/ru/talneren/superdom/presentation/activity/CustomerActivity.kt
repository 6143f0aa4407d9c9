/*
 * Shows one customer's card as the view of CustomerPresenter, which gets the customer id from the
 * launching intent. The presenter loads the data and drives the screen through the CustomerView
 * callbacks. Those callbacks fill text, toggle rows and attach click handlers. User actions such
 * as retry, removal, sharing and payment-day edits go back to the presenter. showProgress,
 * showContent and showError switch among three layouts. completeWork finishes with RESULT_OK.
 * getIntent is how callers put the id under the private key.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.databinding.ActivityCustomerBinding
import ru.talneren.superdom.presentation.activity.boundary.CustomerView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.dialog.PaymentDateDialog
import ru.talneren.superdom.presentation.presenter.CustomerPresenter

/**
 * Card of one person of the place: contacts, status, date, payment day, invitation and removal.
 */
class CustomerActivity : MvpAppCompatActivity(), CustomerView {

    @InjectPresenter
    lateinit var presenter: CustomerPresenter

    @ProvidePresenter
    fun providePresenter(): CustomerPresenter = CustomerPresenter(intent.getStringExtra(CUSTOMER_ID) ?: "")

    private lateinit var binding: ActivityCustomerBinding
    /**
     * Created in onCreate. showProgressDialog and hideProgressDialog both reuse this single
     * instance.
     */
    private lateinit var progressDialog: MyProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        progressDialog = MyProgressDialog(this)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadCustomerData() }
        binding.removeLayout.setOnClickListener { presenter.askForRemoveCustomer() }
        // Moxy keeps the presenter across recreation, so the load starts only on first creation.
        if (savedInstanceState == null) presenter.loadCustomerData()
    }

    override fun setNameText(name: String?) {
        binding.name.text = name
    }

    override fun initAvatar(imageUrl: String?) {
        Glide.with(this).load(imageUrl).into(binding.avatar)
    }

    override fun setPhoneLayVisibility(isVisible: Boolean) {
        binding.phoneLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setPhoneText(phone: String?) {
        binding.phoneText.text = phone
    }

    override fun initPhoneClick(phone: String?) {
        binding.phoneLayout.setOnClickListener {
            // The number goes through PhoneNumberPrefixFormatterUtil before "tel:" is prefixed.
            // ACTION_DIAL opens the dialer with the number but does not place the call.
            startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phone))))
        }
    }

    override fun setEmailLayVisibility(isVisible: Boolean) {
        binding.emailLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setEmailText(email: String?) {
        binding.emailText.text = email
    }

    override fun initEmailClick(email: String?) {
        binding.emailLayout.setOnClickListener {
            startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:$email")))
        }
    }

    override fun setContactsLayVisibility(isVisible: Boolean) {
        binding.contactsLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun initShareLayoutClick(shareLink: String?) {
        // A null or empty link hides the share row. The listener is still attached, but it cannot
        // be tapped while hidden.
        binding.shareLayout.visibility = if (shareLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.shareLayout.setOnClickListener {
            // The presenter is told of the share before the chooser opens, whichever target the
            // user picks.
            presenter.sendCustomerShareResult()
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareLink)
            startActivity(Intent.createChooser(send, getString(R.string.customer_invite)))
        }
    }

    override fun setRemoveLayVisibility(isVisible: Boolean) {
        binding.removeLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setPaymentDateVisibility(isVisible: Boolean) {
        binding.paymentDateLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setPaymentDateText(text: String?) {
        binding.paymentDate.text = text
    }

    override fun initPaymentLayoutEdit(paymentDay: Int) {
        binding.editIcon.visibility = View.VISIBLE
        binding.paymentDateLayout.setOnClickListener {
            // A paymentDay of 0 opens the dialog at 10. Any other value, such as 25, opens at that
            // value.
            val dialog = PaymentDateDialog(this, R.style.BottomSheetDialog, if (paymentDay == 0) 10 else paymentDay)
            // The saved day goes to the presenter, which decides how to persist and redisplay it.
            dialog.setOnValueSavedListener { value -> presenter.updatePaymentDay(value) }
            dialog.show()
        }
    }

    override fun setStatusText(text: String?) {
        binding.status.text = text
    }

    override fun setDateText(text: String?) {
        binding.dateCreated.text = text
    }

    override fun askForRemoveCustomer() {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(binding.name.text.toString())
        dialog.setBody(getString(R.string.customer_remove_question))
        // Removal takes two steps. Tapping the row asks the presenter, the presenter calls back
        // here, and removeCustomer runs only from the positive button.
        dialog.setPositiveButton(getString(R.string.customer_remove)) { presenter.removeCustomer() }
        dialog.setNegativeButton(getString(R.string.cancel), null)
        dialog.show()
    }

    override fun showProgressDialog(message: String?) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun completeWork() {
        // The caller's launcher in CustomersActivity reloads on any result, so RESULT_OK here
        // mainly marks success.
        setResult(RESULT_OK)
        finish()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message wins over the title. A null message with title "Error" shows "Error".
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
        private const val CUSTOMER_ID = "customerId"

        /**
         * Callers should use this rather than build the intent, since the extra key is private.
         */
        fun getIntent(context: Context, customerId: String): Intent {
            return Intent(context, CustomerActivity::class.java).putExtra(CUSTOMER_ID, customerId)
        }
    }
}
