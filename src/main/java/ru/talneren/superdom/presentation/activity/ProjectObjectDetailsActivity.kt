package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import androidx.recyclerview.widget.LinearLayoutManager

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.BookingRatesData
import ru.talneren.superdom.data.http.model.response.data.OfferButtonsItem
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.databinding.ActivityProjectObjectDetailsNewBinding
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions
import ru.talneren.superdom.presentation.activity.boundary.BookingRatesView
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectDetailsView
import ru.talneren.superdom.presentation.adapter.ConstructionImagesAdapter
import ru.talneren.superdom.presentation.adapter.SimilarOfferItemView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.dialog.OfferRenovationBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.global.CallbackFormBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.OfferApartmentFragment
import ru.talneren.superdom.presentation.presenter.BookingRatesPresenter
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter
import ru.talneren.superdom.presentation.widget.global.StatusView

/**
 * One offer ("targetId", of the project "projectId"): photos, price, area, address, description,
 * the favourite and compare buttons, the action buttons (booking starts on its rates), the
 * renovation, similar and recently viewed offers and the project's offer categories. A made
 * booking finishes the screen with "isBookingProceed".
 */
class ProjectObjectDetailsActivity : MvpAppCompatActivity(), ProjectObjectDetailsView, BookingRatesView {

    @InjectPresenter
    lateinit var presenter: ProjectObjectDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): ProjectObjectDetailsPresenter =
        ProjectObjectDetailsPresenter(offerId(), intent.getStringExtra("projectId")?.toIntOrNull())

    @InjectPresenter
    lateinit var bookingRatesPresenter: BookingRatesPresenter

    @ProvidePresenter
    fun provideBookingRatesPresenter(): BookingRatesPresenter = BookingRatesPresenter(offerId())

    private fun offerId() = intent.getStringExtra("targetId")?.toIntOrNull() ?: 0

    private lateinit var binding: ActivityProjectObjectDetailsNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityProjectObjectDetailsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.favouriteButton.setOnClickListener { presenter.favoriteClicked() }
        binding.compareButton.setOnClickListener { presenter.compareClicked() }
        binding.viewStatus.actionListener = object : StatusView.StatusViewActionListener {
            override fun updateButtonOnClick() {
                presenter.loadData()
            }
        }
        binding.imagesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.renovationCard.setOnClickListener { presenter.renovationClicked() }
        binding.similarOffers.adapter = similarAdapter
        binding.similarOffers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recentlyViewedOffers.adapter = recentlyViewedAdapter
        binding.recentlyViewedOffers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private val similarItems = ItemAdapter<SimilarOfferItemView>()
    private val similarAdapter = offersAdapter(similarItems)
    private val recentlyViewedItems = ItemAdapter<SimilarOfferItemView>()
    private val recentlyViewedAdapter = offersAdapter(recentlyViewedItems)

    /** A tapped card opens that offer's page. */
    private fun offersAdapter(items: ItemAdapter<SimilarOfferItemView>) = FastAdapter.with(items).apply {
        onClickListener = { _, _, item, _ ->
            startActivity(
                Intent(this@ProjectObjectDetailsActivity, ProjectObjectDetailsActivity::class.java)
                    .putExtra("targetId", item.item.id.toString())
                    .putExtra("projectId", item.item.buildingProjectId.toString())
                    .putExtra("react", false)
            )
            false
        }
    }

    private val offerCardListener = object : SimilarOfferItemView.SimilarOfferItemViewActionListener {
        override fun addOfferInFavorite(item: ProjectObjectItem) = presenter.similarFavoriteClicked(item)

        override fun addOfferInCompare(item: ProjectObjectItem) = presenter.similarCompareClicked(item)
    }

    override fun initActionButtons(buttons: List<OfferButtonsItem>) {
        binding.buttonsContainer.removeAllViews()
        buttons.forEach { button ->
            val view = layoutInflater.inflate(R.layout.offer_action_button, binding.buttonsContainer, false) as TextView
            view.text = button.title
            view.setOnClickListener { actionButtonClicked(button) }
            binding.buttonsContainer.addView(view)
        }
    }

    /**
     * "booking" starts the booking on its rates; a button with a payment link opens it; any other
     * asks for a call back about the offer.
     */
    private fun actionButtonClicked(button: OfferButtonsItem) {
        when {
            button.name == "booking" -> bookingRatesPresenter.startBooking()
            !button.paymentLink.isNullOrEmpty() -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(button.paymentLink)))
            else -> CallbackFormBottomSheetDialog(offerId()).show(supportFragmentManager, "CallbackFormBottomSheetDialog")
        }
    }

    override fun showSimilarOffers(items: List<ProjectObjectItem>, criteriaTitle: String?) {
        binding.similarContainer.isVisible = items.isNotEmpty()
        binding.similarCriteriaButton.text = criteriaTitle
        binding.similarCriteriaButton.isVisible = !criteriaTitle.isNullOrEmpty()
        similarItems.set(items.map { SimilarOfferItemView(it, R.layout.similar_room_offer_item, false, offerCardListener) })
    }

    override fun showRecentlyViewed(items: List<ProjectObjectItem>) {
        binding.recentlyViewedContainer.isVisible = items.isNotEmpty()
        recentlyViewedItems.set(items.map { SimilarOfferItemView(it, R.layout.similar_room_offer_item, false, offerCardListener) })
    }

    /**
     * The offer categories of the offer's project, each opening that project's offers of it.
     */
    override fun showProjectOffers(projectId: Int, title: String?) {
        binding.offersLabel.text = getString(R.string.offer_project_offers, title ?: "")
        binding.offersLabel.isVisible = true
        binding.tileContainer.isVisible = true
        if (supportFragmentManager.findFragmentById(R.id.tileContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tileContainer, OfferApartmentFragment.getNewInstance(projectId.toString()))
                .commitAllowingStateLoss()
        }
    }

    override fun showRenovation(data: RenovationData) {
        binding.renovationCard.isVisible = true
        binding.renovationTitle.text = data.renovations.firstOrNull { it.isSelect }?.title
    }

    override fun openRenovation(data: RenovationData) {
        OfferRenovationBottomSheetDialog(data).show(supportFragmentManager, "OfferRenovationBottomSheetDialog")
    }

    override fun showRates(data: BookingRatesData) {
        val rates = data.items.orEmpty()
        val dialog = MySelectDialog(this)
        dialog.setTitle(data.title ?: getString(R.string.offer_booking_rates))
        dialog.setItems(rates.map { listOfNotNull(it.title, it.price).joinToString(", ") })
        dialog.setOnItemSelectedListener { position -> bookingRatesPresenter.rateSelected(rates[position].id) }
        dialog.show()
    }

    override fun bookingCreated(data: BookingPlaceDetailData) {
        setResult(RESULT_OK, Intent().putExtra("isBookingProceed", true))
        finish()
    }

    override fun showBookingError(title: String?, message: String?) = showErrorDialog(title, message)

    override fun setProjectTitle(title: String?) {
        binding.projectTitle.text = title
    }

    override fun setPrice(price: String?, pricePerMeter: String?) {
        binding.price.text = price
        binding.pricePerMetr.text = pricePerMeter
    }

    override fun setAreaSize(areaSize: String?) {
        binding.areaSize.text = areaSize
    }

    override fun setDescription(description: String?) {
        binding.descriptionText.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        binding.descriptionContainer.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setAddress(address: String?, metro: String?) {
        binding.addressText.text = address
        binding.metroText.text = metro
    }

    override fun initImages(images: ArrayList<String>?) {
        binding.imagesRecycler.adapter = ConstructionImagesAdapter(
            ConstructionImagesAdapter.ImageAdapterType.DETAIL_PROJECT,
            images ?: ArrayList(),
            ImageView.ScaleType.CENTER_CROP
        )
        binding.pagerIndicator.attachToRecyclerView(binding.imagesRecycler)
    }

    override fun initFavoriteButton(isEnabled: Boolean, inFavorite: Boolean) {
        binding.favouriteButton.isEnabled = isEnabled
        binding.favouriteButton.isSelected = inFavorite
    }

    override fun initCompareButton(isEnabled: Boolean, inComparison: Boolean) {
        binding.compareButton.isEnabled = isEnabled
        binding.compareButton.isSelected = inComparison
    }

    override fun showInfoCard(text: String?, action: BookingOfferActions?) {
        binding.infoCardTitle.text = text
        binding.infoCard.visibility = View.VISIBLE
    }

    override fun hideInfoCard() {
        binding.infoCard.visibility = View.GONE
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    private var errorTitle: String? = null
    private var errorMessage: String? = null
    private var errorShown = false

    override fun setErrorMessage(title: String?, message: String?) {
        errorTitle = title
        errorMessage = message
        if (errorShown) binding.viewStatus.showError(title, message)
    }

    override fun showProgress() {
        errorShown = false
        binding.viewStatus.visibility = View.VISIBLE
        binding.viewStatus.showProgress()
    }

    override fun showContent() {
        errorShown = false
        binding.viewStatus.showContent()
        binding.viewStatus.visibility = View.GONE
    }

    override fun showError() {
        errorShown = true
        binding.viewStatus.visibility = View.VISIBLE
        binding.viewStatus.showError(errorTitle, errorMessage)
    }
}
