/*
 * Draws one partner's page from the LoyaltyPartnerData handed to setData. The presenter is built
 * with the partner id read from the intent. The offer block and the offers list each hide when
 * they have nothing to show, and an offer card's action opens the offer's url through openUrl.
 * Error text and the progress, error and content states go to the shared page helpers, which get
 * this layout's root and content view id. The update button asks the presenter to load again.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import moxy.MvpAppCompatActivity
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.LoyaltyPartnerData
import ru.talneren.superdom.databinding.ActivityLoyaltyPartnerBinding
import ru.talneren.superdom.presentation.activity.boundary.LoyaltyPartnerView
import ru.talneren.superdom.presentation.adapter.LoyaltyOfferAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.setPageErrorMessage
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.showPageState
import ru.talneren.superdom.presentation.presenter.LoyaltyPartnerPresenter

/**
 * A partner of the privilege club ("partnerId"): its picture, what it is, its offer to the club's
 * members and the list of its offers (a card's "more" opens the offer's page).
 */
class LoyaltyPartnerActivity : MvpAppCompatActivity(), LoyaltyPartnerView {

    @InjectPresenter
    lateinit var presenter: LoyaltyPartnerPresenter

    @ProvidePresenter
    fun providePresenter() = LoyaltyPartnerPresenter(intent.getIntExtra("partnerId", 0))

    private lateinit var binding: ActivityLoyaltyPartnerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyPartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.statusLayout.updateButton.setOnClickListener { presenter.loadData() }
    }

    override fun setData(data: LoyaltyPartnerData) {
        binding.titleTextView.text = data.title
        // The description and the offer are HTML; a null value becomes empty text.
        binding.descriptionTextView.text = Html.fromHtml(data.description.orEmpty())
        binding.offerDescriptionText.text = Html.fromHtml(data.offerDescription.orEmpty())
        // The whole offer block is hidden when there is no offer description.
        binding.offerLayout.visibility = if (data.offerDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!data.image.isNullOrEmpty()) Glide.with(this).load(data.image).into(binding.imageView)
        // A null offer list is treated as empty, which hides both the heading and the list.
        val offers = data.offers.orEmpty()
        binding.offersText.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
        binding.offersRecycler.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
        // The layout manager and adapter are set anew on every call and replace any earlier list.
        binding.offersRecycler.layoutManager = LinearLayoutManager(this)
        // Each offer's url goes to openUrl: an app that can view it if there is one, otherwise the
        // app's web view.
        binding.offersRecycler.adapter = LoyaltyOfferAdapter(offers) { openUrl(it.url) }
    }

    /**
     * Both title and message are passed on; setPageErrorMessage decides which one is shown.
     */
    override fun setErrorMessage(title: String?, message: String?) = setPageErrorMessage(binding.root, title, message)

    override fun showProgress() = showPageState(binding.root, R.id.contentLayout, progress = true, error = false)

    override fun showContent() = showPageState(binding.root, R.id.contentLayout, progress = false, error = false)

    override fun showError() = showPageState(binding.root, R.id.contentLayout, progress = false, error = true)
}

/**
 * Binds the presenter field for Moxy. It creates the presenter through providePresenter, so the
 * presenter gets the intent's partner id.
 */
class `LoyaltyPartnerActivity$$PresentersBinder` : moxy.PresenterBinder<LoyaltyPartnerActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LoyaltyPartnerActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<LoyaltyPartnerActivity>("presenter", null, LoyaltyPartnerPresenter::class.java) {
        override fun providePresenter(delegated: LoyaltyPartnerActivity): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: LoyaltyPartnerActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoyaltyPartnerPresenter
        }
    }
}
