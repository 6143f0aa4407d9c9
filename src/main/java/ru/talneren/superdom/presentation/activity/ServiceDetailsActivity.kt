/*
 * Hosts a service's page: picture, logo, title, an optional brand page link, and tabs whose
 * fragments the presenter builds. It also covers the steps after an order: payment, adding an
 * event to the calendar, and showing the created request's result. The presenter is built from the
 * intent extras and drives the screen through the view interface. The activity only starts other
 * screens and reports their return through paymentCompleted and calendarCompleted. Each of
 * showProgress, showContent and showError leaves one of three layouts visible.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.bumptech.glide.Glide

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.databinding.ActivityServiceDetailsBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.entity.LaunchPaymentSources
import ru.talneren.superdom.presentation.activity.boundary.ServiceDetailsView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment
import ru.talneren.superdom.presentation.fragment.service.BaseServiceFragment
import ru.talneren.superdom.presentation.presenter.ServiceDetailsPresenter

/**
 * A service ("targetId"): picture, company, the order form and description tabs, then paying,
 * the calendar and the created request.
 */
class ServiceDetailsActivity : MvpAppCompatActivity(), ServiceDetailsView {

    @InjectPresenter
    lateinit var presenter: ServiceDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): ServiceDetailsPresenter = ServiceDetailsPresenter(
        intent.getIntExtra("targetId", 0),
        intent.getIntExtra("id", 0),
        intent.getBooleanExtra("fromService", true),
        intent.getBooleanExtra("fromDeeplink", false)
    )

    private lateinit var binding: ActivityServiceDetailsBinding
    private lateinit var progressDialog: MyProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        // The tabs are built and wired by the presenter, so the fragment manager restores no fragments
        // from saved state; the screen is rebuilt from the intent each time.
        super.onCreate(null)
        binding = ActivityServiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        progressDialog = MyProgressDialog(this)

        // The presenter gets the fragment manager here, because the tab fragments it builds live
        // in it.
        presenter.setFragmentManager(supportFragmentManager)
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadData() }
        // The tab strip follows the pager's adapter, so its tabs and titles appear once
        // initViewPager sets the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun setMainImage(url: String?) {
        Glide.with(this).load(url).into(binding.mainImage)
    }

    override fun setLogo(url: String?) {
        Glide.with(this).load(url).into(binding.logo)
    }

    override fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    override fun initBrandPage(brandPageId: Int) {
        // The brand button stays hidden unless this is called.
        binding.brandButton.visibility = View.VISIBLE
        binding.brandButton.setOnClickListener { openBrandPage(brandPageId) }
    }

    override fun openBrandPage(brandPageId: Int) {
        // For brandPageId 42 the URL is the base URL followed by "brands/42". The current title
        // goes along as the web screen's title.
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("url", API.getBaseUrl() + "brands/" + brandPageId)
                .putExtra("title", binding.titleText.text.toString())
        )
    }

    override fun setTabsVisibility(visibility: Int) {
        binding.tabLayout.visibility = visibility
    }

    override fun initViewPager(fragments: ArrayList<BaseServiceFragment>) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches the resumed
        // state. getItem hands out the presenter's own instances rather than creating new ones.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getPageTitle(position: Int): CharSequence = fragments[position].title
        }
    }

    override fun setErrorText(message: String?) {
        binding.errorText.text = message
    }

    override fun showProgressDialog(message: String?) {
        // One dialog, made in onCreate, is reused for every progress message.
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun sendEvent(event: AnalyticsEvent) {
        reportAnalyticsEvent(this, event)
    }

    override fun openFormViewPayment(paymentContext: String?) {
        // Both payment routes use PAYMENT_REQUEST, so a return from either one reaches
        // presenter.paymentCompleted.
        startActivityForResult(
            Intent(this, PaymentFormActivity::class.java)
                .putExtra("type", "payment")
                .putExtra("PAYMENT_CONTEXT_FORM", paymentContext)
                .putExtra("PAYMENT_LAUNCH_SOURCE", LaunchPaymentSources.CARD_APPEAL_SCREEN),
            PAYMENT_REQUEST
        )
    }

    override fun openWebViewPayment(paymentLink: String?) {
        startActivityForResult(
            Intent(this, PaymentWebViewActivity::class.java).putExtra("type", "payment").putExtra("url", paymentLink),
            PAYMENT_REQUEST
        )
    }

    override fun addEventToCalendar(data: CalendarEventData) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = "vnd.android.cursor.item/event"
            // startAt and endAt are seconds given as text, multiplied into milliseconds:
            // "1700000000" becomes 1700000000000. A null or non-numeric value puts null for that
            // time.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, data.startAt?.toLongOrNull()?.times(1000))
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, data.endAt?.toLongOrNull()?.times(1000))
            putExtra(CalendarContract.Events.TITLE, data.eventTitle)
        }
        try {
            startActivityForResult(intent, CALENDAR_REQUEST)
        } catch (e: android.content.ActivityNotFoundException) {
            presenter.calendarCompleted()
        }
    }

    override fun openEventDetails(eventId: Int, scopeTypeId: Int) {
        startActivity(
            Intent(this, EventDetailsActivity::class.java)
                .putExtra("id", eventId.toString())
                .putExtra("scopeTypeId", scopeTypeId)
        )
        // This screen closes once the event opens, so going back skips it.
        finish()
    }

    override fun showPassResult(postMessage: PostMessage, fromService: Boolean) {
        // The result fragment covers the page from resultContainer and routes its buttons back to
        // this activity.
        val fragment = PostMessageResultFragment(postMessage, true)
        fragment.postMessageSetActionListener(object : PostMessageResultFragment.PostMessageActionListener {
            override fun onPaymentClicked(url: String?, paymentContext: String?) {
                // A non-empty payment context opens the form payment; otherwise the link goes to
                // the web payment.
                if (!paymentContext.isNullOrEmpty()) openFormViewPayment(paymentContext) else openWebViewPayment(url)
            }

            override fun onAutoPaymentClicked() {
                startActivity(Intent(this@ServiceDetailsActivity, AutoPaymentActivity::class.java))
            }

            override fun onBackClicked() {
                openPassPage(fromService)
            }

            override fun goBookingMyPlaces() {
                finish()
            }
        })
        binding.resultContainer.visibility = View.VISIBLE
        // commitAllowingStateLoss lets the result show even if it arrives after the state was
        // saved, where commit would throw. The cost is that this fragment may not be restored.
        supportFragmentManager.beginTransaction().replace(R.id.resultContainer, fragment).commitAllowingStateLoss()
    }

    /**
     * A pass ordered from the services tab goes on to the passes page; one ordered from that page
     * just returns to it.
     */
    override fun openPassPage(fromService: Boolean) {
        if (fromService) startActivity(Intent(this, PassActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so returning from either screen, paid or cancelled,
        // counts as completed.
        when (requestCode) {
            PAYMENT_REQUEST -> presenter.paymentCompleted()
            CALENDAR_REQUEST -> presenter.calendarCompleted()
        }
    }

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

    companion object {
        /**
         * Request codes that tell the two returns apart in onActivityResult.
         */
        private const val PAYMENT_REQUEST = 1
        private const val CALENDAR_REQUEST = 2
    }
}
