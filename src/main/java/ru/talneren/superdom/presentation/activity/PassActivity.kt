/*
 * Loads every pass of the current place with one "passes" request and splits the items by their
 * "kind" field across two pager pages with tabs. The pages array gives the tab order and the kind
 * each page keeps. pageBindings holds the matching page views at the same indexes. The list is
 * loaded in onCreate and again in onRestart. The create button leads through a select dialog to
 * ServiceDetailsActivity, and analytics events are reported for the tab switch and each step of
 * ordering.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import org.json.JSONArray
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.databinding.ActivityPassBinding
import ru.talneren.superdom.databinding.PermanentPassFragmentBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.adapter.ViewPagesAdapter
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.fragment.main.ServiceMainFragment
import ru.talneren.superdom.presentation.fragment.main.addRow

/**
 * The passes of the current place: one-time and permanent passes on two tabs, each pass opening
 * its request; the button orders a new pass through its service form (ids 1001 and 1002).
 */
class PassActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPassBinding
    /**
     * Tab order: index i here is page i of the pager and pageBindings[i], and its value is
     * compared with each item's "kind".
     */
    private val pages = arrayOf(PASS, PERMANENT_PASS)
    /**
     * Built in onCreate before the first loadData, which reads it.
     */
    private lateinit var pageBindings: List<PermanentPassFragmentBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadData() }
        binding.createButton.setOnClickListener { choosePassToOrder() }

        // Both kinds use the same page layout, one binding per entry of pages.
        pageBindings = pages.map { PermanentPassFragmentBinding.inflate(layoutInflater) }
        pageBindings.forEach { it.recyclerView.layoutManager = LinearLayoutManager(this) }
        // Tab titles are paired with pages by index: the one-time title for PASS and the permanent
        // title for any other kind.
        binding.viewPager.adapter = ViewPagesAdapter(pageBindings.map { it.root }, pages.map {
            getString(if (it == PASS) R.string.passes_one_time_tab else R.string.passes_permanent_tab)
        })
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only switching to the permanent tab is reported; switching back is not.
                if (pages[position] == PERMANENT_PASS) reportAnalyticsEvent(this@PassActivity, AnalyticsEvent.PASSES_SWITCH_TO_PERMANENT)
                // Called with the new position after every switch, and after each load in
                // showPasses.
                binding.viewPager.reMeasureCurrentPage(position)
            }
        })
        loadData()
    }

    /** Back from a pass form: the new pass is in the list. */
    override fun onRestart() {
        super.onRestart()
        // onRestart does not run on the first start, so this reload does not double the one in
        // onCreate. It runs each time the activity comes back from being stopped.
        loadData()
    }

    private fun loadData() {
        showState(progress = true)
        requestApi("passes", onError = {
            binding.errorText.text = getString(R.string.internet_error)
            showState(error = true)
        }) { root ->
            showPasses(root.getJSONObject("data").optJSONArray("items") ?: JSONArray())
            showState()
        }
    }

    private fun showPasses(items: JSONArray) {
        pages.forEachIndexed { index, kind ->
            val passes = (0 until items.length()).map { items.getJSONObject(it) }.filter { it.optString("kind") == kind }
            val page = pageBindings[index]
            page.placeholderText.text = getString(R.string.passes_none)
            page.placeholderLayout.visibility = if (passes.isEmpty()) View.VISIBLE else View.GONE
            page.recyclerView.adapter = PassesAdapter(passes)
        }
        // Called after the adapters are replaced, because the page in view has new content.
        binding.viewPager.reMeasureCurrentPage(binding.viewPager.currentItem)
    }

    private fun choosePassToOrder() {
        reportAnalyticsEvent(this, AnalyticsEvent.PASSES_CLICK_ISSUE_PASS)
        val dialog = MySelectDialog(this)
        dialog.setTitle(getString(R.string.passes_order_title))
        dialog.setItems(listOf(getString(R.string.services_one_time_pass), getString(R.string.services_permanent_pass)))
        // Position 0 is the one-time pass, matching the order given to setItems; any other
        // position orders a permanent pass.
        dialog.setOnItemSelectedListener { position ->
            val oneTime = position == 0
            reportAnalyticsEvent(this, if (oneTime) AnalyticsEvent.PASSES_CLICK_ISSUE_ONE_TIME_PASS else AnalyticsEvent.PASSES_CLICK_ISSUE_PERMANENT_PASS)
            startActivity(
                Intent(this, ServiceDetailsActivity::class.java)
                    .putExtra("targetId", if (oneTime) ServiceMainFragment.ONE_TIME_PASS_ID else ServiceMainFragment.PERMANENT_PASS_ID)
                    .putExtra("fromService", false)
            )
        }
        dialog.show()
    }

    private fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (progress || error) View.GONE else View.VISIBLE
    }

    /** A pass: what it was ordered for and the state of its request, which a tap opens. */
    private inner class PassesAdapter(private val passes: List<JSONObject>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = passes.size

        /**
         * The holder is a bare vertical LinearLayout, and its row is built in onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val pass = passes[position]
            val row = holder.itemView as LinearLayout
            // A recycled holder still has the row of its previous pass, so it is emptied before
            // the new row is added.
            row.removeAllViews()
            // Empty parts are dropped so that no separator dangles. An empty description with
            // statusTitle "Approved" shows "Approved", and both set show "description ·
            // statusTitle".
            val state = listOf(pass.optString("description"), pass.optString("statusTitle")).filter { it.isNotEmpty() }
            addRow(row, pass.optString("title"), state.joinToString(" · ")) {
                startActivity(
                    Intent(this@PassActivity, EventDetailsActivity::class.java)
                        .putExtra("id", pass.optString("orderId"))
                        .putExtra("scopeTypeId", pass.optInt("scopeTypeId", -1))
                )
            }
        }
    }

    companion object {
        private const val PASS = "pass"
        private const val PERMANENT_PASS = "permanentpass"
    }
}
