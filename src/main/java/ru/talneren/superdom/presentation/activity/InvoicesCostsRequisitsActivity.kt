/*
 * Loads one invoice and shows either its charges or its requisites, chosen by the url extra, in
 * one of two recycler lists. loadData shows the progress panel and requests the invoice. On
 * success fill builds groups of title and value rows, sets the matching adapter and shows content.
 * On failure the error panel shows a network message.
 */
package ru.talneren.superdom.presentation.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import org.json.JSONArray
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.items.InvoiceChildItem
import ru.talneren.superdom.data.http.items.InvoiceRequisitItem
import ru.talneren.superdom.databinding.ActivityInvoicesCostsRequisitsBinding
import ru.talneren.superdom.presentation.adapter.InvoiceRequisitesAdapter
import ru.talneren.superdom.presentation.adapter.InvoicesDetailsAdapter

/**
 * Tariffs ("url" = "costs": the invoice's charges) or requisites ("url" = "requisites", copyable)
 * of an invoice (GET invoices/{scopeId}); extras id, scopeId, scopeTypeId as InvoiceActivity puts.
 */
class InvoicesCostsRequisitsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInvoicesCostsRequisitsBinding
    /**
     * Read from the intent on each access; any value other than costs, a missing one included,
     * selects the requisites view.
     */
    private val isCosts: Boolean get() = intent.getStringExtra("url") == "costs"

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityInvoicesCostsRequisitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        // Both views live in one layout and only the selected one is shown; both titles are set
        // regardless.
        binding.costsLayout.visibility = if (isCosts) View.VISIBLE else View.GONE
        binding.requisitsLayout.visibility = if (isCosts) View.GONE else View.VISIBLE
        binding.pageTitle.text = "Тарифы"
        binding.pageTitle2.text = "Реквизиты"
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.goBackButton2.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadData() }
        binding.costsRecycler.layoutManager = LinearLayoutManager(this)
        binding.requisitsRecycler.layoutManager = LinearLayoutManager(this)
        loadData()
    }

    private fun loadData() {
        showState(progress = true)
        // scopeId is preferred and id is used only when scopeId is absent; the refresh button
        // repeats this with the same extras.
        val scopeId = intent.getStringExtra("scopeId") ?: intent.getStringExtra("id")
        requestApi("invoices/" + scopeId, onError = {
            binding.errorText.setText(R.string.internet_error)
            showState(error = true)
        }) { root -> fill(root.getJSONObject("data")) }
    }

    private fun fill(data: JSONObject) {
        val groups = ArrayList<InvoiceRequisitItem>()
        if (isCosts) {
            val details = data.optJSONArray("details") ?: JSONArray()
            // All charges form one group titled with the invoice title, added only when there is
            // at least one. Three details give one group of three rows; none give no group and the
            // empty message.
            if (details.length() > 0) groups.add(InvoiceRequisitItem(data.optString("title"), children(details)))
            binding.costsRecycler.adapter = InvoicesDetailsAdapter(groups)
        } else {
            val requisites = data.optJSONArray("requisites") ?: JSONArray()
            for (i in 0 until requisites.length()) {
                val group = requisites.getJSONObject(i)
                // Each requisites element becomes its own group even without childItems, in which
                // case it has zero rows; getJSONObject throws on an element that is not an object.
                groups.add(InvoiceRequisitItem(group.optString("title"), children(group.optJSONArray("childItems") ?: JSONArray())))
            }
            val adapter = InvoiceRequisitesAdapter(this, groups)
            // A tap copies the tapped text to the clipboard under the label requisites.
            adapter.setOnRecyclerViewClickListener { text ->
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("requisites", text))
            }
            binding.requisitsRecycler.adapter = adapter
        }
        // The defaults show the content panel; the empty message and icon then appear in it when
        // no group was built.
        showState()
        val empty = groups.isEmpty()
        binding.noInfoText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.smile.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun children(array: JSONArray): ArrayList<InvoiceChildItem> {
        val items = ArrayList<InvoiceChildItem>()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            // optString yields an empty string for a missing title or value, so such a row shows
            // blank text instead of failing.
            items.add(InvoiceChildItem(item.optString("title"), item.optString("value")))
        }
        return items
    }

    private fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (!progress && !error) View.VISIBLE else View.GONE
    }
}
