/*
 * Builds the services tab from fixed entry rows and a catalogue list driven by
 * ServiceSearchPresenter. The entries are added once the view exists, and each one reports an
 * analytics event before it opens its screen. The catalogue is loaded through the presenter, which
 * hands over its adapter in initRecycler and switches the catalogue area between progress, list,
 * error and empty through the show methods.
 */
package ru.talneren.superdom.presentation.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.base.BaseMainFragment
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.LoyaltyProgramActivity
import ru.talneren.superdom.presentation.activity.PassActivity
import ru.talneren.superdom.presentation.activity.ServiceDetailsActivity
import ru.talneren.superdom.presentation.activity.ServiceSearchActivity
import ru.talneren.superdom.presentation.activity.boundary.ServiceSearchView
import ru.talneren.superdom.presentation.adapter.SearchAdapter
import ru.talneren.superdom.presentation.presenter.ServiceSearchPresenter
import ru.talneren.superdom.presentation.widget.global.PageHeaderView

/**
 * The services tab (catalogue of the managing company's services) of the personal area: the
 * search, the passes and claims, the privilege club, then every service of the place as the
 * service search lists them for an empty query. Its view is the tab layout the main activity
 * inflated and handed over with setMainView.
 */
class ServiceMainFragment : BaseMainFragment(), ServiceSearchView {

    /**
     * Filled by Moxy through the generated binder, which creates the presenter itself.
     */
    @InjectPresenter
    lateinit var presenter: ServiceSearchPresenter

    private var pageHeaderView: PageHeaderView? = null

    /**
     * Returns the shared mainView after detaching it from any earlier parent, since a view can
     * have only one parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (mainView?.parent as? ViewGroup)?.removeView(mainView)
        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageHeaderView = attachPageHeader(requireActivity(), view, user, fragmentTitle)
        view.findViewById<View>(R.id.searchButton).setOnClickListener {
            open(AnalyticsEvent.MAIN_SCREEN_CLICK_SEARCH, Intent(mContext, ServiceSearchActivity::class.java))
        }
        view.findViewById<View>(R.id.catalogueUpdateButton).setOnClickListener { loadData(null) }

        val entries = view.findViewById<LinearLayout>(R.id.entriesContainer)
        // The same mainView comes back each time the view is created, so the entries are cleared
        // first, and without this each recreation would add the five rows again.
        entries.removeAllViews()
        addRow(entries, getString(R.string.services_my_passes), null) {
            open(AnalyticsEvent.SWITCH_TO_PASSES_SCREEN, Intent(mContext, PassActivity::class.java))
        }
        addRow(entries, getString(R.string.services_one_time_pass), null) {
            // The pass and claim entries open the service details screen with the fixed ids from
            // the companion object rather than screens of their own.
            open(AnalyticsEvent.PASSES_CLICK_ISSUE_ONE_TIME_PASS, serviceIntent(ONE_TIME_PASS_ID))
        }
        addRow(entries, getString(R.string.services_permanent_pass), null) {
            open(AnalyticsEvent.PASSES_CLICK_ISSUE_PERMANENT_PASS, serviceIntent(PERMANENT_PASS_ID))
        }
        addRow(entries, getString(R.string.services_pretension), null) {
            open(AnalyticsEvent.SERVICE_SWITCH_TO_SERVICE, serviceIntent(PRETENSION_ID))
        }
        addRow(entries, getString(R.string.services_privilege_club), null) {
            open(AnalyticsEvent.SWITCH_TO_PRIVILEGE_CLUB, Intent(mContext, LoyaltyProgramActivity::class.java))
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun firstOpen() {
        loadData(null)
    }

    /** The catalogue is the service search's answer to an empty query. */
    override fun loadData(target: String?) {
        // The target argument is ignored because the catalogue has no sections to reload one by
        // one.
        presenter.loadData("")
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

    override fun initRecycler(adapter: SearchAdapter?) {
        // The presenter owns the adapter and supplies it here, and a null adapter leaves the list
        // without items.
        mainView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /** The tab has no search field of its own (the search opens its own screen). */
    override fun setClearButtonVisibility(visibility: Int) {}

    override fun showNoItems() = catalogueState(empty = true)

    /**
     * No items and no results both show the same empty text, since the query this tab sends is
     * always empty.
     */
    override fun showNoResults() = catalogueState(empty = true)

    override fun goDetailService(id: Int) {
        // A service picked in the catalogue list opens its details with the same event as the
        // claim entry.
        open(AnalyticsEvent.SERVICE_SWITCH_TO_SERVICE, serviceIntent(id))
    }

    override fun showProgress() = catalogueState(progress = true)

    override fun showContent() = catalogueState(content = true)

    override fun showError() = catalogueState(error = true)

    /**
     * Shows the parts whose flag is true and hides the rest, so each caller passing one flag
     * leaves exactly one part visible. For example, showError shows only catalogueError. Without a
     * mainView nothing changes.
     */
    private fun catalogueState(progress: Boolean = false, content: Boolean = false, error: Boolean = false, empty: Boolean = false) {
        val page = mainView ?: return
        page.findViewById<View>(R.id.catalogueProgress).visibility = if (progress) View.VISIBLE else View.GONE
        page.findViewById<View>(R.id.recyclerView).visibility = if (content) View.VISIBLE else View.GONE
        page.findViewById<View>(R.id.catalogueError).visibility = if (error) View.VISIBLE else View.GONE
        page.findViewById<View>(R.id.noItemsText).visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * Every details screen opened from this tab, whether a fixed entry or a catalogue item, gets
     * its id under targetId.
     */
    private fun serviceIntent(id: Int): Intent = Intent(mContext, ServiceDetailsActivity::class.java).putExtra("targetId", id)

    private fun open(event: AnalyticsEvent, intent: Intent) {
        reportAnalyticsEvent(mContext, event)
        mContext.startActivity(intent)
    }

    companion object {
        /** The ids ServiceDetailsPresenter loads the one-time pass, permanent pass and claim forms by. */
        const val ONE_TIME_PASS_ID = 1001
        const val PERMANENT_PASS_ID = 1002
        const val PRETENSION_ID = 1003
    }
}
