/*
 * Fills the my-place tab from a NewPlacementMainPresenter. The presenter calls setSections,
 * setActiveOrders and the progress, content and error methods, and the fragment turns these into
 * rows and states of the tab layout. Each row opens a screen and records in openedTarget which
 * part it belongs to, so on return only that section, or only the active requests, is asked for
 * again.
 */
package ru.talneren.superdom.presentation.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.base.BaseMainFragment
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.data.http.model.response.item.PlacementSectionItem
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.CustomersActivity
import ru.talneren.superdom.presentation.activity.EventDetailsActivity
import ru.talneren.superdom.presentation.activity.InformationActivity
import ru.talneren.superdom.presentation.activity.OrdersActivity
import ru.talneren.superdom.presentation.activity.ParkingActivity
import ru.talneren.superdom.presentation.activity.UjinAccessActivity
import ru.talneren.superdom.presentation.activity.boundary.NewPlacementMainView
import ru.talneren.superdom.presentation.presenter.NewPlacementMainPresenter
import ru.talneren.superdom.presentation.widget.global.PageHeaderView

/**
 * The my place tab of the personal area: the sections of the current place (its information,
 * the people living there, barriers and intercoms, parking) and its active requests. Its view is
 * the tab layout the main activity inflated and handed over with setMainView.
 */
class NewPlacementMainFragment : BaseMainFragment(), NewPlacementMainView {

    /**
     * Filled by Moxy through the generated presenters binder, which creates the presenter itself.
     */
    @InjectPresenter
    lateinit var presenter: NewPlacementMainPresenter

    private var pageHeaderView: PageHeaderView? = null

    /** The section (or ORDERS) whose screen is open; it is asked for again on return. */
    private var openedTarget: String? = null

    /**
     * Returns the same mainView on every call, first removing it from its old parent because a
     * view can have only one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (mainView?.parent as? ViewGroup)?.removeView(mainView)
        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageHeaderView = attachPageHeader(requireActivity(), view, user, fragmentTitle)
        view.findViewById<View>(R.id.updateButton).setOnClickListener { presenter.loadData(null) }
        view.findViewById<View>(R.id.allOrdersButton).setOnClickListener {
            open(ORDERS, AnalyticsEvent.SWITCH_TO_APPEALS,
                Intent(mContext, OrdersActivity::class.java).putExtra("title", getString(R.string.place_all_orders)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing when no screen was opened or the reload already ran. For example, after the
        // parking row the target is parking and only presenter.loadData(parking) runs, while after
        // a request card or all requests only loadActiveOrders runs.
        val target = openedTarget ?: return
        openedTarget = null
        if (target == ORDERS) presenter.loadActiveOrders() else presenter.loadData(target)
    }

    override fun firstOpen() {
        loadData(null)
    }

    override fun loadData(target: String?) {
        presenter.loadData(target)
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

    override fun setSections(items: ArrayList<PlacementSectionItem>) {
        val container = mainView.findViewById<LinearLayout>(R.id.sectionsContainer)
        container.removeAllViews()
        for (item in items) {
            // Only the four section names that sectionScreen knows get a row, and a section with
            // any other name, or null, is skipped.
            val (event, screen) = sectionScreen(item.name) ?: continue
            // The section's own name becomes the target remembered for the reload on return.
            addRow(container, item.title, item.value) { open(item.name, event, Intent(mContext, screen)) }
        }
    }

    override fun setActiveOrders(items: ArrayList<OrderItem>) {
        val container = mainView.findViewById<LinearLayout>(R.id.ordersContainer)
        container.removeAllViews()
        mainView.findViewById<View>(R.id.noOrdersText).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        for (order in items) {
            // The subtitle keeps the status title and creation date that are neither null nor
            // empty, joined by a dot.
            val state = listOf(order.targetStatusTitle, order.createdAtFormatted).filter { !it.isNullOrEmpty() }
            addRow(container, order.title, state.joinToString(" · ")) {
                // Both the request cards and the all requests button remember ORDERS, so returning
                // from either reloads only the active requests.
                open(ORDERS, AnalyticsEvent.APPEALS_SWITCH_TO_CARD_APPEAL,
                    Intent(mContext, EventDetailsActivity::class.java).putExtra("id", order.id).putExtra("scopeTypeId", order.scopeTypeId))
            }
        }
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message is preferred, and the title is shown only when the message is null, so an
        // empty message still wins.
        mainView?.findViewById<TextView>(R.id.errorText)?.text = message ?: title
    }

    override fun showProgress() = showPageState(mainView, progress = true)

    override fun showContent() = showPageState(mainView)

    override fun showError() = showPageState(mainView, error = true)

    /**
     * Maps a section name to the analytics event and screen of its row, and null means the section
     * has no screen here.
     */
    private fun sectionScreen(name: String?): Pair<AnalyticsEvent, Class<out Activity>>? = when (name) {
        "information" -> AnalyticsEvent.CLICK_CHARACTERISTICS_PREMISE to InformationActivity::class.java
        "customers" -> AnalyticsEvent.SWITCH_TO_PEOPLES to CustomersActivity::class.java
        "access" -> AnalyticsEvent.SWITCH_TO_BARRIERS_AND_INTERCOMS to UjinAccessActivity::class.java
        "parking" -> AnalyticsEvent.SWITCH_TO_TRANSPORT to ParkingActivity::class.java
        else -> null
    }

    private fun open(target: String, event: AnalyticsEvent, intent: Intent) {
        reportAnalyticsEvent(mContext, event)
        // Set before the activity starts, so onResume finds it on return.
        openedTarget = target
        mContext.startActivity(intent)
    }

    companion object {
        private const val ORDERS = "orders"
    }
}
