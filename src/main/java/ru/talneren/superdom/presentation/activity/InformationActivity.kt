/*
 * Shows summary rows for the current place, an optional panel for sharing its address, and one of
 * three panels for loading, content or error. The presenter fills the list through
 * InformationView. clearList empties it and each addSummaryItem appends one title and value row,
 * so a reload must clear before adding. initShareLayout or hideShareLayout decides whether sharing
 * is offered.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.item.SummaryItem
import ru.talneren.superdom.databinding.ActivityInformationBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.InformationView
import ru.talneren.superdom.presentation.presenter.InformationPresenter

/**
 * Information about the current place (address, area, account) and sharing its address.
 */
class InformationActivity : MvpAppCompatActivity(), InformationView {

    @InjectPresenter
    lateinit var presenter: InformationPresenter

    private lateinit var binding: ActivityInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the dark theme applies to every view inflated below.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadData() }
    }

    override fun clearList() {
        binding.itemsContainer.removeAllViews()
    }

    override fun addSummaryItem(item: SummaryItem) {
        // Inflated with the container as parent but not attached, so the row's layout params come
        // from the container; addView then attaches it.
        val row = LayoutInflater.from(this).inflate(R.layout.information_item, binding.itemsContainer, false)
        row.findViewById<TextView>(R.id.title).text = item.title
        row.findViewById<TextView>(R.id.value).text = item.value
        binding.itemsContainer.addView(row)
    }

    override fun initShareLayout(shareText: String?) {
        binding.shareLayout.visibility = View.VISIBLE
        binding.shareText.text = shareText
        // Each call replaces the listener, so a tap shares the text from the latest call. The
        // analytics event is reported before the system chooser opens with a text/plain send
        // intent.
        binding.shareLayout.setOnClickListener {
            reportAnalyticsEvent(this, AnalyticsEvent.PREMISES_CLICK_SHARE_ADDRESS)
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(send, getString(R.string.information_share)))
        }
    }

    override fun hideShareLayout() {
        binding.shareLayout.visibility = View.GONE
    }

    override fun setErrorText(message: String?) {
        binding.errorText.text = message
    }

    /**
     * After each of these three methods exactly one of the three panels is visible.
     */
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
}
