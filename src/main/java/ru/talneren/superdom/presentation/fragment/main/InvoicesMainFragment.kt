/*
 * Shows the invoices and the meters of the current place, fetched by two separate requests whose
 * answers fill two containers of the tab layout. A load counter and a count of awaited answers let
 * the page move from progress to content only when both answers of the latest load arrive, and to
 * error on its first failure. Opening an invoice, a meter or the auto-payment screen marks the tab
 * for reload, which onResume performs on return.
 */
package ru.talneren.superdom.presentation.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.base.BaseMainFragment
import ru.talneren.superdom.core.http.SimpleRequest
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.AutoPaymentActivity
import ru.talneren.superdom.presentation.activity.CreateMetricsActivity
import ru.talneren.superdom.presentation.activity.InvoiceActivity
import ru.talneren.superdom.presentation.widget.global.PageHeaderView

/**
 * The invoices tab (bills of the current place) of the personal area: the place's invoices, each
 * opening its page or paying it, the meters to send readings for and the auto-payment settings.
 * Its view is the tab layout the main activity inflated and handed over with setMainView.
 */
class InvoicesMainFragment : BaseMainFragment() {

    private var pageHeaderView: PageHeaderView? = null

    /** Set when an invoice, meter or the auto-payment is opened: the tab is loaded again on return. */
    private var reloadOnResume = false

    /** Answers still awaited by the current load; a newer load makes older answers stale. */
    private var pending = 0
    /**
     * Grows by one on each load and on each failure. A request whose captured id differs from it
     * is stale, and its answer is dropped.
     */
    private var loadId = 0

    /**
     * mainView is the same View object on every call and a view can have only one parent, so it is
     * detached from its old container before it is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (mainView?.parent as? ViewGroup)?.removeView(mainView)
        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageHeaderView = attachPageHeader(requireActivity(), view, user, fragmentTitle)
        view.findViewById<View>(R.id.updateButton).setOnClickListener { loadData(null) }
        view.findViewById<View>(R.id.autoPaymentButton).setOnClickListener {
            open(AnalyticsEvent.SWITCH_TO_AUTO_PAYMENT, Intent(mContext, AutoPaymentActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            loadData(null)
        }
    }

    override fun firstOpen() {
        loadData(null)
    }

    /** Asks for the invoices and the meters of the current place; the page shows when both answered. */
    override fun loadData(target: String?) {
        // For example, if loads 3 and 4 overlap, the answers of load 3 arrive after loadId became
        // 4 and are dropped, so only load 4 decides the page state.
        val id = ++loadId
        pending = 2
        showPageState(mainView, progress = true)
        request("invoices", id) { showInvoices(it) }
        request("meters", id) { showMeters(it) }
    }

    override fun scrollUp() {
        mainView?.findViewById<ScrollView>(R.id.scrollView)?.smoothScrollTo(0, 0)
    }

    override fun updateInsideData() {
        updateTopViews()
    }

    override fun updateTopViews() {
        pageHeaderView?.updateViews()
    }

    private fun request(path: String, id: Int, onItems: (JSONArray) -> Unit) {
        val request = SimpleRequest()
        request.load(API.getBaseUrl() + path)
        // isAdded also drops answers that arrive after the fragment was detached.
        request.setOnPostExecute { response ->
            if (id != loadId || !isAdded) return@setOnPostExecute
            try {
                // A missing answer or a non-2xx code is turned into a JSONException so it takes
                // the same error path as malformed JSON. An answer without items counts as an
                // empty list.
                if (response == null || response.headers.code() !in 200..299) throw JSONException("HTTP")
                onItems(JSONObject(response.result).getJSONObject("data").optJSONArray("items") ?: JSONArray())
                // The page leaves progress only when this was the second of the two awaited
                // answers.
                if (--pending == 0) showPageState(mainView)
            } catch (e: JSONException) {
                // Bumping loadId makes the other answer of this load stale, so it cannot later
                // replace the error with content. For example, invoices fail, then meters arrive
                // with the old id and are ignored.
                loadId++
                showPageState(mainView, error = true)
            }
        }
        request.execute()
    }

    private fun showInvoices(items: JSONArray) {
        val container = mainView.findViewById<LinearLayout>(R.id.invoicesContainer)
        container.removeAllViews()
        mainView.findViewById<View>(R.id.noInvoicesText).visibility = if (items.length() == 0) View.VISIBLE else View.GONE
        for (i in 0 until items.length()) {
            val invoice = items.getJSONObject(i)
            val row = LayoutInflater.from(mContext).inflate(R.layout.invoice_tab_item, container, false)
            val paid = invoice.optBoolean("isPaid")
            row.findViewById<TextView>(R.id.title).text = invoice.optString("title")
            // The subtitle joins the period and the payment state with a dot and skips empty
            // parts, so a paid invoice with no period shows only the paid text.
            row.findViewById<TextView>(R.id.value).text = listOf(
                invoice.optString("period"),
                if (paid) getString(R.string.invoices_paid) else getString(R.string.invoices_to_pay, invoice.optString("debt"))
            ).filter { it.isNotEmpty() }.joinToString(" · ")
            val intent = Intent(mContext, InvoiceActivity::class.java)
                .putExtra("scopeId", invoice.optString("scopeId"))
                .putExtra("scopeTypeId", invoice.optString("scopeTypeId"))
            row.findViewById<View>(R.id.invoiceInfo).setOnClickListener { open(null, intent) }
            val pay = row.findViewById<View>(R.id.payButton)
            pay.visibility = if (paid) View.GONE else View.VISIBLE
            // Pay opens the same invoice page through a copy of the row intent with action pay
            // added, which leaves the row's own intent unchanged. The button is hidden for paid
            // invoices.
            pay.setOnClickListener { open(AnalyticsEvent.INVOICES_CLICK_PAY, Intent(intent).putExtra("action", "pay")) }
            container.addView(row)
        }
    }

    private fun showMeters(items: JSONArray) {
        val container = mainView.findViewById<LinearLayout>(R.id.metersContainer)
        container.removeAllViews()
        for (i in 0 until items.length()) {
            val meter = items.getJSONObject(i)
            val state = if (meter.optBoolean("isSent")) getString(R.string.meters_sent)
            else getString(R.string.meters_last_value, meter.optString("lastValue"), meter.optString("unit"))
            addRow(container, meter.optString("title"), listOf(meter.optString("meteringDeviceLabel"), state).filter { it.isNotEmpty() }.joinToString(" · ")) {
                open(AnalyticsEvent.SWITCH_TO_COUNTERS, Intent(mContext, CreateMetricsActivity::class.java)
                    .putExtra("id", meter.optString("id"))
                    .putExtra("title", meter.optString("title")))
            }
        }
    }

    private fun open(event: AnalyticsEvent?, intent: Intent) {
        event?.let { reportAnalyticsEvent(mContext, it) }
        // Set before the activity starts, so the onResume after returning reloads both lists.
        reloadOnResume = true
        mContext.startActivity(intent)
    }
}
