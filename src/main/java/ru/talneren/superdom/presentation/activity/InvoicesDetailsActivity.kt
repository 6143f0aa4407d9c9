/*
 * Loads one invoice by its scope id, shows it, and starts its payment. loadData shows progress and
 * then goes through send, which calls requestApi and hands the response's data object to fill, or
 * shows the error state. fill writes the invoice into the views, builds the charges list and wires
 * the pay button to that same JSON. pay either opens a payment link the invoice already has, or
 * POSTs first to get one. Coming back from the payment screen runs loadData again, so the shown
 * paid state follows the server.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import org.json.JSONArray
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.items.InvoiceChildItem
import ru.talneren.superdom.data.http.items.InvoiceRequisitItem
import ru.talneren.superdom.databinding.ActivityInvoicesDetailsBinding
import ru.talneren.superdom.presentation.adapter.InvoicesDetailsAdapter

/**
 * The details of one invoice (extras id, scopeId, scopeTypeId; GET invoices/{scopeId}): company,
 * title and period, sum and debt, the charges, tariffs/requisites, and pay (POST
 * invoices/{id}/pay → the payment page); a payment result reloads the page.
 */
class InvoicesDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInvoicesDetailsBinding
    /**
     * Extras are read from the intent on each access, not cached; a missing "id" gives null.
     */
    private val invoiceId: String? get() = intent.getStringExtra("id")
    /**
     * Falls back to the invoice id when there is no "scopeId" extra, so an intent with only
     * "id"=42 loads invoices/42.
     */
    private val scopeId: String? get() = intent.getStringExtra("scopeId") ?: invoiceId
    private val scopeTypeId: String? get() = intent.getStringExtra("scopeTypeId")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before the layout is inflated so the dark style applies to the inflated
        // views.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityInvoicesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Both buttons open the same screen, told apart only by the "url" extra.
        binding.tarifsButton.setOnClickListener { openCostsRequisits("costs") }
        binding.requisitsButton.setOnClickListener { openCostsRequisits("requisites") }
        binding.autoPayInfoLayout.setOnClickListener {
            startActivity(Intent(this, AutoPaymentActivity::class.java))
        }
        // The receipt button stays hidden; nothing in this class makes it visible again.
        binding.receiptButton.visibility = View.GONE
        loadData()
    }

    private fun openCostsRequisits(url: String) {
        // Passes all three ids on as they are, including the scopeId fallback, so the next screen
        // addresses the same invoice.
        startActivity(
            Intent(this, InvoicesCostsRequisitsActivity::class.java)
                .putExtra("url", url)
                .putExtra("id", invoiceId)
                .putExtra("scopeId", scopeId)
                .putExtra("scopeTypeId", scopeTypeId)
        )
    }

    private fun loadData() {
        showState(progress = true)
        // Runs on start, from the update button and after a payment; each call refetches and
        // rebuilds the whole screen.
        send("GET", "invoices/$scopeId") { fill(it) }
    }

    /**
     * The success callback needs a "data" object in the response, because getJSONObject throws
     * JSONException when it is absent.
     */
    private fun send(method: String, path: String, onData: (JSONObject) -> Unit) {
        // Every failure that requestApi reports shows the same internet error text, whatever its
        // cause.
        requestApi(path, method, onError = {
            binding.errorText.setText(R.string.internet_error)
            showState(error = true)
        }) { root -> onData(root.getJSONObject("data")) }
    }

    private fun fill(data: JSONObject) {
        // optString gives an empty string for a missing key, so absent fields show as blank
        // instead of failing.
        binding.largeItemTitle.text = data.optString("companyTitle")
        binding.subTitle.text = data.optString("title")
        binding.date.text = data.optString("period")
        binding.accountNumberTitle.text = data.optString("accountNumber")
        binding.sumTotalTitle.text = data.optString("sum")
        val debt = data.optString("debt")
        // The debt is shown in two places.
        binding.sumCreditTitle.text = debt
        binding.value2.text = debt
        val logo = data.optString("logo")
        // An empty logo leaves the image view as it was.
        if (logo.isNotEmpty()) Glide.with(this).load(logo).into(binding.llImage)

        // At most one group is built, holding every row of "details" under one title. With details
        // [{title:"Water", value:"120"}] the list shows one titled group with one row; with no
        // details the adapter gets an empty list.
        val groups = ArrayList<InvoiceRequisitItem>()
        val details = data.optJSONArray("details") ?: JSONArray()
        if (details.length() > 0) {
            val items = ArrayList<InvoiceChildItem>()
            for (i in 0 until details.length()) {
                val item = details.getJSONObject(i)
                items.add(InvoiceChildItem(item.optString("title"), item.optString("value")))
            }
            groups.add(InvoiceRequisitItem(getString(R.string.invoice_details_title), items))
        }
        // A new adapter is set on each load and replaces the previous list.
        binding.recyclerView.adapter = InvoicesDetailsAdapter(groups)

        val paid = data.optBoolean("isPaid")
        // optBoolean is false when "isPaid" is missing, so such an invoice shows the pay button.
        binding.paymentButton2.visibility = if (paid) View.GONE else View.VISIBLE
        // The click captures this load's JSON; the next load binds it again with fresh data.
        binding.paymentButton2.setOnClickListener { pay(data) }
        showState()
    }

    private fun pay(invoice: JSONObject) {
        // A link already present in the invoice is used directly, with no request.
        val link = invoice.optString("paymentLink")
        if (link.isNotEmpty()) {
            openPayment(link, invoice.optString("paymentContext"))
            return
        }
        showState(progress = true)
        // Without a link, the pay endpoint is asked for one. The invoice's own "id" is used, and
        // the intent's id only when the JSON lacks it.
        send("POST", "invoices/${invoice.optString("id", invoiceId)}/pay") { data ->
            showState()
            // The returned link and context are used as they are; empty values still reach
            // openPayment.
            openPayment(data.optString("paymentLink"), data.optString("paymentContext"))
        }
    }

    private fun openPayment(link: String, paymentContext: String) {
        // A non-empty payment context wins: the native form gets it and the link is ignored.
        // Otherwise the web view loads the link.
        val intent = if (paymentContext.isNotEmpty()) {
            Intent(this, PaymentFormActivity::class.java)
                .putExtra("type", "payment")
                .putExtra("PAYMENT_CONTEXT_FORM", paymentContext)
        } else {
            Intent(this, PaymentWebViewActivity::class.java)
                .putExtra("type", "payment")
                .putExtra("url", link)
        }
        // Started for a result so that onActivityResult can reload the invoice afterwards.
        startActivityForResult(intent, PAYMENT_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever the result code is, so a cancelled payment also refetches the invoice.
        if (requestCode == PAYMENT_REQUEST) loadData()
    }

    private fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        // Content shows only when neither flag is set, so showState() with no arguments is the
        // loaded state.
        binding.contentLayout.visibility = if (!progress && !error) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The only request code this screen starts an activity for a result with.
         */
        private const val PAYMENT_REQUEST = 0
    }
}
