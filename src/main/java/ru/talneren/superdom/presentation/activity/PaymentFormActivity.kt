/*
 * Acts as the MVP view of PaymentFormPresenter, which is built from the PAYMENT_CONTEXT_FORM
 * extra. The presenter pushes the form groups, the ways to pay, the price, the commission and the
 * screen state into this view. Field edits, method choices and the pay tap go back to the
 * presenter through fieldChanged, selectMethod and pay. The payment ends in one of two ways: the
 * presenter hands a post message straight to showPostMessage, or the web page's result comes back
 * in onActivityResult. Either way it is set as this activity's result and the form closes. The
 * binder at the end builds the presenter through providePresenter rather than a no-argument
 * constructor.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import moxy.MvpAppCompatActivity
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.data.PaymentGooglePayDetailsData
import ru.talneren.superdom.data.http.model.response.item.PaymentFormItem
import ru.talneren.superdom.data.http.model.response.item.PaymentMethodItem
import ru.talneren.superdom.databinding.ErrorLayoutBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.PaymentFormView
import ru.talneren.superdom.presentation.adapter.PaymentFormItemContainerAdapter
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.presenter.PaymentFormPresenter

/**
 * The native payment form (extras type, PAYMENT_CONTEXT_FORM, PAYMENT_LAUNCH_SOURCE), opened when
 * a payment comes with a payment context: the form's fields, the way to pay, the price with its
 * commission and the pay button, which goes on to the provider's payment page. What that page
 * returns is handed back to the caller.
 */
class PaymentFormActivity : MvpAppCompatActivity(), PaymentFormView {

    @InjectPresenter
    lateinit var presenter: PaymentFormPresenter

    /**
     * Called by the binder below. A missing extra reaches the presenter as an empty string.
     */
    @ProvidePresenter
    fun providePresenter() = PaymentFormPresenter(intent.getStringExtra("PAYMENT_CONTEXT_FORM").orEmpty())

    private lateinit var errorLayout: ErrorLayoutBinding
    private lateinit var progressDialog: MyProgressDialog
    /**
     * Created with the activity; the callback that links it to the presenter is set in onCreate.
     */
    private val formAdapter = PaymentFormItemContainerAdapter()
    /**
     * The list offered by chooseMethod. showFormMethods replaces it whole, and replaceMethodInList
     * swaps one entry.
     */
    private val otherMethods = ArrayList<PaymentMethodItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_form)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        progressDialog = MyProgressDialog(this)
        errorLayout = ErrorLayoutBinding.bind(findViewById(R.id.errorLayout))
        findViewById<View>(R.id.header).findViewById<TextView>(R.id.title).text = getString(R.string.payment_title)
        findViewById<View>(R.id.goBackButton).setOnClickListener { onBackPressed() }
        errorLayout.updateButton.setOnClickListener { presenter.loadData() }

        // Every edit in the form is passed on with the field name, the value and the addToFields
        // flag.
        formAdapter.newFieldDataUpdate = { name, value, addToFields -> presenter.fieldChanged(name, value, addToFields) }
        findViewById<RecyclerView>(R.id.formRecycler).apply {
            layoutManager = LinearLayoutManager(this@PaymentFormActivity)
            isNestedScrollingEnabled = false
            adapter = formAdapter
        }
        findViewById<View>(R.id.selectedMethod).setOnClickListener { chooseMethod() }
        findViewById<View>(R.id.payButton).setOnClickListener { presenter.pay() }
    }

    override fun showFormItems(paymentFormItems: ArrayList<ArrayList<PaymentFormItem>>) {
        // Empty groups are dropped before display. For example, [[a, b], [], [c]] reaches the
        // adapter as [[a, b], [c]], in a new list.
        formAdapter.submitList(ArrayList(paymentFormItems.filter { it.isNotEmpty() }))
    }

    override fun showFormMethods(paymentFormMethods: ArrayList<PaymentMethodItem>) {
        otherMethods.clear()
        otherMethods.addAll(paymentFormMethods)
    }

    override fun showSelectedMethod(selectedMethod: PaymentMethodItem) {
        findViewById<TextView>(R.id.selectedMethod).text = selectedMethod.title
    }

    override fun replaceMethodInList(methodForDelete: PaymentMethodItem, methodForAdd: PaymentMethodItem) {
        // remove matches by equals. If methodForDelete is not in the list, methodForAdd is still
        // appended.
        otherMethods.remove(methodForDelete)
        otherMethods.add(methodForAdd)
    }

    override fun settingCommission(sum: Float, title: String, description: String) {
        val commission = findViewById<TextView>(R.id.commissionText)
        commission.text = getString(R.string.payment_commission, title, sum, description)
        // The text is always set but shown only for a positive sum, so a commission of 0f hides
        // it.
        commission.visibility = if (sum > 0f) View.VISIBLE else View.GONE
    }

    override fun priceProgressIsVisible(isVisible: Boolean) {
        findViewById<View>(R.id.priceProgress).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showPrice(sum: String, currency: String) {
        findViewById<TextView>(R.id.priceText).text = getString(R.string.payment_price, sum, currency)
    }

    override fun showKeyRequiredMessage(notFoundKey: ArrayList<String>) {
        // The names of the missing required fields are listed one per line in an alert.
        showDialog(getString(R.string.payment_required_title), notFoundKey.joinToString("\n"))
    }

    override fun showRefreshError(errorTitle: String, errorMessage: String) {
        showDialog(errorTitle, errorMessage)
    }

    /** Google Pay is not part of this build; the form offers the other ways to pay. */
    override fun getActivityForGooglePay(method: PaymentMethodItem) {
        Toast.makeText(this, getString(R.string.payment_method_unavailable, method.title), Toast.LENGTH_SHORT).show()
    }

    /** Paid without a provider page: the message goes back to the caller, as the page's would. */
    override fun showPostMessage(data: PaymentGooglePayDetailsData, sum: String) {
        // The post message is serialised with Gson under the same "data" key that
        // PaymentWebViewActivity uses, so the caller reads both kinds of result the same way.
        setResult(RESULT_OK, Intent().putExtra("data", Gson().toJson(data.postMessage)))
        finish()
    }

    override fun showWebView(paymentLink: String, paymentWebViewType: Int) {
        // The page opens with type "payment", and its result returns under PAYMENT_PAGE_REQUEST.
        startActivityForResult(
            Intent(this, PaymentWebViewActivity::class.java).putExtra("type", "payment").putExtra("url", paymentLink),
            PAYMENT_PAGE_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whatever code and data the page returns are passed on unchanged, and the form closes.
        // Leaving the page without a result gives RESULT_CANCELED, which the caller receives as
        // well.
        if (requestCode == PAYMENT_PAGE_REQUEST) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun sendEvent(paymentScreenPaymentWasError: AnalyticsEvent) {
        reportAnalyticsEvent(this, paymentScreenPaymentWasError)
    }

    override fun showProgressDialog(message: String) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        errorLayout.errorText.text = message ?: title
    }

    override fun showProgress() = showScreenState(this, progress = true)

    override fun showContent() = showScreenState(this)

    override fun showError() = showScreenState(this, error = true)

    private fun chooseMethod() {
        // With no methods from the presenter, tapping the selected method does nothing.
        if (otherMethods.isEmpty()) return
        val dialog = MySelectDialog(this)
        dialog.setTitle(getString(R.string.payment_method))
        dialog.setItems(otherMethods.map { it.title.orEmpty() })
        // The picked position indexes otherMethods in the order the titles were listed.
        dialog.setOnItemSelectedListener { position -> presenter.selectMethod(otherMethods[position]) }
        dialog.show()
    }

    private fun showDialog(title: String, message: String) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the payment page's result apart.
         */
        private const val PAYMENT_PAGE_REQUEST = 1
    }
}

/**
 * Lets the presenter library fill the "presenter" field. Unlike the parking binder, it asks the
 * activity's providePresenter for the instance, so the PAYMENT_CONTEXT_FORM extra reaches the
 * presenter, and then assigns it by cast.
 */
class `PaymentFormActivity$$PresentersBinder` : moxy.PresenterBinder<PaymentFormActivity>() {
    override fun getPresenterFields(): List<PresenterField<in PaymentFormActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<PaymentFormActivity>("presenter", null, PaymentFormPresenter::class.java) {
        override fun providePresenter(delegated: PaymentFormActivity): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: PaymentFormActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PaymentFormPresenter
        }
    }
}
