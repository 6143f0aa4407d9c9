/*
 * Lists contacts that the presenter delivers through initRecycler, bound one per row by
 * ContactsAdapter. Tapping a row goes to call. With exactly one number it opens the dialer
 * directly; with several it first asks which one in a MySelectDialog. When a contact has an
 * address, its route button logs an analytics event and opens the map. The three state calls each
 * make exactly one of the progress, content and error layouts visible.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.core.viewOnMap
import ru.talneren.superdom.data.http.model.response.item.UsefullContactItem
import ru.talneren.superdom.databinding.ActivityUserfullContactsBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.UsefullContactsView
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.presenter.UsefullContactsPresenter

/**
 * Useful phone numbers of the house (emergency, lift, concierge…); a tap dials the number, or
 * asks which one when there are several. A contact with an address has a route to it on the map.
 */
class UsefullContactsActivity : MvpAppCompatActivity(), UsefullContactsView {

    @InjectPresenter
    lateinit var presenter: UsefullContactsPresenter

    private lateinit var binding: ActivityUserfullContactsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityUserfullContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.errorLayout.updateButton.setOnClickListener { presenter.loadData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initRecycler(items: ArrayList<UsefullContactItem>?) {
        // A null list becomes an empty adapter, so the list shows no rows.
        binding.recyclerView.adapter = ContactsAdapter(items ?: ArrayList())
    }

    override fun setErrorText(s: String?) {
        binding.errorLayout.errorText.text = s
    }

    override fun showProgress() {
        binding.progressLayout.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.errorLayout.visibility = View.VISIBLE
    }

    private fun call(item: UsefullContactItem) {
        // A contact with no phone list or an empty one does nothing when tapped.
        val phones = item.phones ?: return
        if (phones.isEmpty()) return
        // A single number skips the choice dialog.
        if (phones.size == 1) {
            dial(phones[0].phone)
            return
        }
        val dialog = MySelectDialog(this)
        dialog.setTitle(item.title)
        // Each label is the phone and the description joined by " — ", with null parts dropped. A
        // phone of "112" with no description is shown as "112". map keeps the order, so the
        // selected position matches the index in phones.
        dialog.setItems(phones.map { listOfNotNull(it.phone, it.description).joinToString(" — ") })
        dialog.setOnItemSelectedListener { position -> dial(phones[position].phone) }
        dialog.show()
    }

    private fun dial(phone: String?) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call. The
        // number goes through PhoneNumberPrefixFormatterUtil before it is made into a tel: URI.
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phone))))
    }

    /**
     * An inner class, so the rows can reach call and the activity context.
     */
    private inner class ContactsAdapter(private val items: ArrayList<UsefullContactItem>) :
        RecyclerView.Adapter<ContactsAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.title)
            val phone: TextView = view.findViewById(R.id.phone)
            val description: TextView = view.findViewById(R.id.description)
            val address: TextView = view.findViewById(R.id.address)
            val route: TextView = view.findViewById(R.id.routeButton)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.usefull_contact_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            // Every non-null number is joined with ", ". A null phone list shows an empty line.
            holder.phone.text = item.phones.orEmpty().mapNotNull { it.phone }.joinToString(", ")
            holder.description.text = item.description
            // Bindings are reused, so the listener is set on every bind to point at the current
            // item.
            holder.itemView.setOnClickListener { call(item) }
            val address = item.address
            holder.address.text = address
            // The address is hidden when it is null or empty. The route button takes the same
            // visibility, so it can only be clicked when there is an address.
            holder.address.visibility = if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.route.visibility = holder.address.visibility
            holder.route.setOnClickListener {
                reportAnalyticsEvent(this@UsefullContactsActivity, AnalyticsEvent.MENU_CLICK_ROUTE_USEFUL_CONTACTS)
                // A null address is sent as "", though the button is hidden in that case.
                viewOnMap(address ?: "")
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
