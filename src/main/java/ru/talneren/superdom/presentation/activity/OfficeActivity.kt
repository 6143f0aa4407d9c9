/*
 * Loads the list of offices from the "offices" request and shows it in a RecyclerView, with a tap
 * on an office opening the dialer. Each load first shows the progress layout. The error callback
 * then shows the error layout, and the success callback shows the content. The adapter reads the
 * raw JSONArray from the response directly, and a new adapter replaces the old one on every load.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONArray

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.databinding.ActivityOfficeBinding

/**
 * Offices of the management company (GET offices): address, hours and phone; a tap dials it.
 */
class OfficeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOfficeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and the inflation, or the views are built
        // with the default theme.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityOfficeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // Retry from the error layout runs the same load as the first one, so progress is shown
        // again before the new reply.
        binding.updateButton.setOnClickListener { loadData() }
        binding.officesRecycler.layoutManager = LinearLayoutManager(this)
        loadData()
    }

    private fun loadData() {
        showState(progress = true)
        requestApi("offices", onError = {
            binding.errorText.setText(R.string.internet_error)
            showState(error = true)
        }) { root ->
            val items = root.getJSONObject("data").optJSONArray("items") ?: JSONArray()
            binding.officesRecycler.adapter = OfficesAdapter(items)
            showState()
        }
    }

    /**
     * Exactly one of the three layouts is visible. With no arguments, as after a successful load,
     * only the content is shown.
     */
    private fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        binding.content.visibility = if (!progress && !error) View.VISIBLE else View.GONE
    }

    /**
     * An inner class, so that the click handler can call the activity's startActivity.
     */
    private inner class OfficesAdapter(private val items: JSONArray) : RecyclerView.Adapter<OfficesAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.title)
            val address: TextView = view.findViewById(R.id.address)
            val workTime: TextView = view.findViewById(R.id.workTime)
            val phone: TextView = view.findViewById(R.id.phone)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.office_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // An entry that is not a JSON object is left unbound, but it still counts in
            // getItemCount.
            val office = items.optJSONObject(position) ?: return
            // optString returns an empty string for a missing key, so a missing field shows as
            // blank text.
            holder.title.text = office.optString("title")
            holder.address.text = office.optString("address")
            holder.workTime.text = office.optString("workTime")
            val phone = office.optString("phoneNumber")
            holder.phone.text = phone
            holder.itemView.setOnClickListener {
                // An office without "phoneNumber" has an empty string here, and tapping it does
                // nothing.
                if (phone.isNotEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. The number goes through PhoneNumberPrefixFormatterUtil
                    // before the "tel:" scheme is added.
                    startActivity(
                        Intent(Intent.ACTION_DIAL)
                            .setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phone)))
                    )
                }
            }
        }

        override fun getItemCount(): Int = items.length()
    }
}
