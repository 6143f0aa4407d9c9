/*
 * Draws the privilege club page from the LoyaltyProgramData given to setData: the card, the
 * categories list and two information links. A tap on a category's "all" or on a partner reports
 * an analytics event, then opens LoyaltyCategoryActivity or LoyaltyPartnerActivity with the ids
 * they read. The file also holds two helpers that the category and partner screens use. openUrl
 * prefers an outside app and falls back to WebViewActivity. showScreenState switches the three
 * state layouts by their shared ids. The presenter takes no arguments, so this screen reads no
 * extras.
 */
package ru.talneren.superdom.presentation.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.MvpAppCompatActivity
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.data.LoyaltyProgramData
import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgramCategoryItem
import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgramPartnerItem
import ru.talneren.superdom.databinding.ErrorLayoutBinding
import ru.talneren.superdom.databinding.LoyaltyInformationDialogBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.LoyaltyProgramView
import ru.talneren.superdom.presentation.adapter.LoyaltyCategoryAdapter
import ru.talneren.superdom.presentation.presenter.LoyaltyProgramPresenter

/**
 * The privilege club: the customer's card, the categories with their partners (a partner opens
 * its page, "all" the category) and how to receive and use the card.
 */
class LoyaltyProgramActivity : MvpAppCompatActivity(), LoyaltyProgramView {

    @InjectPresenter
    lateinit var presenter: LoyaltyProgramPresenter

    private lateinit var errorLayout: ErrorLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_program)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        errorLayout = ErrorLayoutBinding.bind(findViewById(R.id.errorLayout))
        // The header title is a fixed string, not taken from the loaded data.
        findViewById<View>(R.id.header).findViewById<TextView>(R.id.title).text = getString(R.string.services_privilege_club)
        findViewById<View>(R.id.goBackButton).setOnClickListener { onBackPressed() }
        errorLayout.updateButton.setOnClickListener { presenter.loadData() }
        findViewById<RecyclerView>(R.id.categoriesRecycler).apply {
            layoutManager = LinearLayoutManager(this@LoyaltyProgramActivity)
            // Turns off nested scrolling for the list, leaving scrolling to its parent.
            isNestedScrollingEnabled = false
        }
    }

    override fun setData(data: LoyaltyProgramData) {
        findViewById<TextView>(R.id.programTitle).text = data.programTitle
        findViewById<TextView>(R.id.programSubTitle).text = data.programSubTitle
        findViewById<TextView>(R.id.cardholder).text = data.cardholder
        findViewById<TextView>(R.id.barCode).text = data.customerBarCode
        // cardHex must be in a form Color.parseColor accepts, such as "#1E88E5".
        try {
            findViewById<CardView>(R.id.programCard).setCardBackgroundColor(Color.parseColor(data.cardHex))
        } catch (e: RuntimeException) {
            // a missing or malformed colour keeps the card's own colour
        }
        // A null category list gives an empty adapter.
        val adapter = LoyaltyCategoryAdapter(data.items ?: ArrayList())
        adapter.setOnRecyclerViewClickListener(object : LoyaltyCategoryAdapter.OnRecyclerViewClickListener {
            override fun onCategoryClick(category: LoyaltyProgramCategoryItem) {
                // The category's partnerId, id and title become the extras that
                // LoyaltyCategoryActivity reads for its presenter and header.
                reportAnalyticsEvent(this@LoyaltyProgramActivity, AnalyticsEvent.PRIVILEGE_CLUB_CLICK_ALL_OFFERS)
                startActivity(
                    Intent(this@LoyaltyProgramActivity, LoyaltyCategoryActivity::class.java)
                        .putExtra("partnerId", category.partnerId)
                        .putExtra("categoryId", category.id)
                        .putExtra("title", category.title)
                )
            }

            override fun onPartnerClick(partner: LoyaltyProgramPartnerItem) {
                reportAnalyticsEvent(this@LoyaltyProgramActivity, AnalyticsEvent.PRIVILEGE_CLUB_SWITCH_IN_PARTNER_CARD)
                startActivity(Intent(this@LoyaltyProgramActivity, LoyaltyPartnerActivity::class.java).putExtra("partnerId", partner.id))
            }
        })
        // A new adapter on each setData replaces the earlier list.
        findViewById<RecyclerView>(R.id.categoriesRecycler).adapter = adapter
        // Both links use one builder, and a link without a title is hidden.
        infoLink(R.id.howToReceiveButton, data.howToReceiveTitle, data.howToReceiveText, data.howToReceiveUrl)
        infoLink(R.id.howToUseButton, data.howToUseTitle, data.howToUseText, data.howToUseUrl)
    }

    /** A link that opens its title and text in a sheet, with a button to the page behind it. */
    private fun infoLink(id: Int, title: String?, text: String?, url: String?) {
        val link = findViewById<TextView>(id)
        link.text = title
        // An empty title hides the link, so it cannot be tapped.
        link.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        link.setOnClickListener {
            // A new sheet is built on every tap, from the title, text and url captured when
            // setData ran.
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            val sheet = LoyaltyInformationDialogBinding.inflate(LayoutInflater.from(dialog.context))
            sheet.titleTextView.text = title
            sheet.descTextView.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The button to the page shows only when a url exists.
            sheet.urlCardView.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            sheet.urlCardView.setOnClickListener { openUrl(url) }
            dialog.setContentView(sheet.root)
            dialog.show()
        }
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message comes first, and the title is the fallback.
        errorLayout.errorText.text = message ?: title
    }

    override fun showProgress() = showScreenState(this, progress = true)

    override fun showContent() = showScreenState(this)

    override fun showError() = showScreenState(this, error = true)
}

/** Opens a page of the privilege club (or a partner's offer) in a browser, else in the app's web view. */
internal fun android.app.Activity.openUrl(url: String?) {
    // Any app that can view the parsed uri is tried first. Only when none is found does the in-app
    // web view get the same url.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))
    }
}

/** Shows one of a screen's states (loyalty, payment form): progress, error or its contentLayout. */
internal fun showScreenState(activity: android.app.Activity, progress: Boolean = false, error: Boolean = false) {
    // The activity's layout must contain views with the ids progressLayout, errorLayout and
    // contentLayout. Content shows only when neither flag is set; with both flags set, progress
    // and error both show.
    activity.findViewById<View>(R.id.progressLayout).visibility = if (progress) View.VISIBLE else View.GONE
    activity.findViewById<View>(R.id.errorLayout).visibility = if (error) View.VISIBLE else View.GONE
    activity.findViewById<View>(R.id.contentLayout).visibility = if (progress || error) View.GONE else View.VISIBLE
}

/**
 * Binds the presenter field for Moxy. The presenter is created directly here, with no values from
 * the intent.
 */
class `LoyaltyProgramActivity$$PresentersBinder` : moxy.PresenterBinder<LoyaltyProgramActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LoyaltyProgramActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<LoyaltyProgramActivity>("presenter", null, LoyaltyProgramPresenter::class.java) {
        override fun providePresenter(delegated: LoyaltyProgramActivity): MvpPresenter<*> = LoyaltyProgramPresenter()

        override fun bind(target: LoyaltyProgramActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoyaltyProgramPresenter
        }
    }
}
