/*
 * Shows one offer's details page and serves as the view for two presenters.
 * ProjectObjectDetailsPresenter loads and fills the page and handles favourite, compare and
 * renovation; BookingRatesPresenter lists booking rates and creates the booking. Both presenters
 * are built from the "targetId" extra, and the main one also uses "projectId". onCreate only wires
 * up buttons, the status view and the lists; the presenters then drive the screen through
 * callbacks such as showOffer, showSimilarOffers and showRates. The mortgage calculator opens as a
 * fragment over the page and takes the back press while it is open.
 */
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

import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.BookingRatesData
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.data.http.model.response.item.TagItem
import ru.talneren.superdom.databinding.ActivityProjectObjectDetailsNewBinding
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions
import ru.talneren.superdom.domain.model.public_zone.booking.OfferButtonModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferInfoModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferSharedModel
import ru.talneren.superdom.presentation.activity.boundary.BookingRatesView
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectDetailsView
import ru.talneren.superdom.presentation.adapter.BrendTagsAdapter
import ru.talneren.superdom.presentation.adapter.ConstructionImagesAdapter
import ru.talneren.superdom.presentation.adapter.SectionInfoAdapter
import ru.talneren.superdom.presentation.adapter.SimilarOfferItemView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.dialog.OfferRenovationBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.global.CallbackFormBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.OfferApartmentFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.SecondaryMortgageCalculator
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.BookingRatesPresenter
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter
import ru.talneren.superdom.presentation.widget.global.StatusView

/**
 * One offer ("targetId", of the project "projectId"): photos, price, area, tags, info card, address
 * with metro time, properties, description, share, the mortgage calculator, the favourite and
 * compare buttons, the action buttons (booking starts on its rates), the
 * renovation, similar and recently viewed offers and the project's offer categories. A made
 * booking finishes the screen with "isBookingProceed".
 */
class ProjectObjectDetailsActivity : MvpAppCompatActivity(), ProjectObjectDetailsView, BookingRatesView {

    @InjectPresenter
    lateinit var presenter: ProjectObjectDetailsPresenter

    /**
     * Moxy calls this only when it creates the presenter; a "projectId" that is missing or not a
     * number becomes null.
     */
    @ProvidePresenter
    fun providePresenter(): ProjectObjectDetailsPresenter =
        ProjectObjectDetailsPresenter(offerId(), intent.getStringExtra("projectId")?.toIntOrNull())

    @InjectPresenter
    lateinit var bookingRatesPresenter: BookingRatesPresenter

    @ProvidePresenter
    fun provideBookingRatesPresenter(): BookingRatesPresenter = BookingRatesPresenter(offerId())

    /**
     * A missing or non-numeric "targetId" gives 0: "15" gives 15 and "abc" gives 0. Both
     * presenters and the callback form use this id.
     */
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
        // Retrying from the status view reloads the whole page through the presenter.
        binding.viewStatus.actionListener = object : StatusView.StatusViewActionListener {
            override fun updateButtonOnClick() {
                presenter.loadData()
            }
        }
        binding.imagesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.properties.layoutManager = LinearLayoutManager(this)
        binding.renovationCard.setOnClickListener { presenter.renovationClicked() }
        // similarAdapter is a property initialised when the activity is constructed, so it already
        // exists here even though it is declared further down.
        binding.similarOffers.adapter = similarAdapter
        binding.similarOffers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recentlyViewedOffers.adapter = recentlyViewedAdapter
        binding.recentlyViewedOffers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The two horizontal rows keep separate item lists; each show call replaces a list's content
     * through set.
     */
    private val similarItems = ItemAdapter<SimilarOfferItemView>()
    private val similarAdapter = offersAdapter(similarItems)
    private val recentlyViewedItems = ItemAdapter<SimilarOfferItemView>()
    private val recentlyViewedAdapter = offersAdapter(recentlyViewedItems)

    /** A tapped card opens that offer's page. */
    private fun offersAdapter(items: ItemAdapter<SimilarOfferItemView>) = FastAdapter.with(items).apply {
        // Opens a new instance of this screen for the tapped offer, passing the ids as strings
        // because offerId and providePresenter parse strings; returning false leaves the click not
        // marked as consumed.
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

    /**
     * Both rows share this listener, so a favourite or compare tap on any card reaches the
     * presenter with that card's offer.
     */
    private val offerCardListener = object : SimilarOfferItemView.SimilarOfferItemViewActionListener {
        override fun addOfferInFavorite(item: ProjectObjectItem) = presenter.similarFavoriteClicked(item)

        override fun addOfferInCompare(item: ProjectObjectItem) = presenter.similarCompareClicked(item)
    }

    override fun initActionButtons(buttons: List<OfferButtonModel>) {
        // Old buttons are removed first, so a later call replaces the buttons instead of adding to
        // them.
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
    private fun actionButtonClicked(button: OfferButtonModel) {
        when {
            // The checks run in order, so a "booking" button starts the booking even if it also
            // carries a payment link.
            button.name == "booking" -> bookingRatesPresenter.startBooking()
            !button.paymentLink.isNullOrEmpty() -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(button.paymentLink)))
            else -> CallbackFormBottomSheetDialog(offerId()).show(supportFragmentManager, "CallbackFormBottomSheetDialog")
        }
    }

    override fun onBackPressed() {
        // When no calculator is open, the usual back press runs and closes the screen.
        mortgageCalculator?.backPressClicked() ?: super.onBackPressed()
    }

    override fun showSimilarOffers(items: List<ProjectObjectItem>, criteriaTitle: String?) {
        // An empty list hides the whole similar block, and the criteria button shows only for a
        // non-empty title.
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
        // The categories fragment is added only on the first call; later calls leave the existing
        // fragment in place.
        if (supportFragmentManager.findFragmentById(R.id.tileContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tileContainer, OfferApartmentFragment.getNewInstance(projectId.toString()))
                .commitAllowingStateLoss()
        }
    }

    override fun showRenovation(data: RenovationData) {
        binding.renovationCard.isVisible = true
        // Shows the title of the first renovation marked isSelect, or no text when none is marked.
        binding.renovationTitle.text = data.renovations.firstOrNull { it.isSelect }?.title
    }

    override fun openRenovation(data: RenovationData) {
        OfferRenovationBottomSheetDialog(data).show(supportFragmentManager, "OfferRenovationBottomSheetDialog")
    }

    override fun showRates(data: BookingRatesData) {
        // A null item list gives a dialog with no rows.
        val rates = data.items.orEmpty()
        val dialog = MySelectDialog(this)
        dialog.setTitle(data.title ?: getString(R.string.offer_booking_rates))
        // Each row joins title and price and skips nulls: title "Basic" with price "5 000" gives
        // "Basic, 5 000", and a null price gives "Basic". The selected position indexes the same
        // rates list, so rows and ids line up.
        dialog.setItems(rates.map { listOfNotNull(it.title, it.price).joinToString(", ") })
        dialog.setOnItemSelectedListener { position -> bookingRatesPresenter.rateSelected(rates[position].id) }
        dialog.show()
    }

    override fun bookingCreated(data: BookingPlaceDetailData) {
        // The caller receives RESULT_OK with isBookingProceed set to true; the booking data itself
        // is not passed back.
        setResult(RESULT_OK, Intent().putExtra("isBookingProceed", true))
        finish()
    }

    override fun showBookingError(title: String?, message: String?) = showErrorDialog(title, message)

    override fun showOffer(offer: OfferDetailsModel) {
        binding.projectTitle.text = offer.buildingProjectTitle
        binding.price.text = offer.price
        binding.pricePerMetr.text = offer.pricePerMeter
        binding.areaSize.text = offer.totalAreaSize
        // The HTML description is converted to styled text and trimmed; a null description becomes
        // empty text and the block is hidden.
        binding.descriptionText.text = HtmlCompat.fromHtml(offer.description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        binding.descriptionContainer.isVisible = !offer.description.isNullOrEmpty()
        binding.imagesRecycler.adapter = ConstructionImagesAdapter(
            ConstructionImagesAdapter.ImageAdapterType.DETAIL_PROJECT, offer.images, ImageView.ScaleType.CENTER_CROP
        )
        binding.pagerIndicator.attachToRecyclerView(binding.imagesRecycler)
        showTags(offer.tags.orEmpty(), offer.tagsMaxCount)
        showInfo(offer.info)
        binding.addressText.text = offer.addressData?.address
        binding.metroText.text = offer.addressData?.metro
        // The walking time wins, and the driving time shows only when no walking time is given;
        // with neither, the text and icon are hidden.
        val metroTime = offer.addressData?.timeToMetroOnFoot ?: offer.addressData?.timeToMetroOnCar
        binding.walkText.text = metroTime
        binding.walkText.isVisible = !metroTime.isNullOrEmpty()
        binding.walkIcon.isVisible = !metroTime.isNullOrEmpty()
        val properties = offer.properties.orEmpty()
        binding.optionsCardContainer.isVisible = properties.isNotEmpty()
        binding.properties.adapter = SectionInfoAdapter(ArrayList(properties))
        initShareButton(offer.shared)
        initMortgageCalculator(offer)
    }

    /**
     * At most tagsMaxCount tags (all of them when the server gives no limit).
     */
    private fun showTags(tags: List<TagItem>, maxCount: Int) {
        // With no tags the container is hidden.
        binding.tagsContainer.isVisible = tags.isNotEmpty()
        val adapter = BrendTagsAdapter(this, ScreenUtil.getScreenWidth(), ScreenUtil.toDP(40))
        adapter.setColorStyle(BrendTagsAdapter.ColorStyle.OUTLINE)
        // A maxCount of 0 or less means no limit: with 7 tags, a max of 3 shows the first 3 and a
        // max of 0 shows all 7.
        adapter.createForLayout(
            binding.tagsContainer, ArrayList(if (maxCount > 0) tags.take(maxCount) else tags), ThemeColorUtil.getPrimaryColor(), false
        )
    }

    private fun showInfo(info: OfferInfoModel?) {
        binding.cardsLay.isVisible = info != null
        binding.infoText.text = info?.description
        binding.infoIconContainer.isVisible = !info?.icon.isNullOrEmpty()
        // Glide loads the icon only when the info has a non-empty icon address.
        info?.icon?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(binding.infoIcon) }
    }

    private fun initShareButton(shared: OfferSharedModel?) {
        // The button is hidden without a link; the shared text puts title and link on separate
        // lines and leaves out whichever is null.
        binding.shareButton.isVisible = !shared?.link.isNullOrEmpty()
        binding.shareButton.setOnClickListener {
            val text = listOfNotNull(shared?.title, shared?.link).joinToString("\n")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, shared?.title))
        }
    }

    /**
     * The native calculator for this offer when the offer has one, else the calculator's web page.
     */
    private fun initMortgageCalculator(offer: OfferDetailsModel) {
        val calculator = offer.mortgageCalculator
        val button = binding.mortgageCalculatorButton
        // The card shows when either a native calculator or a link exists; with neither, it stays
        // hidden and its click cannot be reached.
        button.mortgageCard.isVisible = calculator != null || !offer.mortgageCalculatorLink.isNullOrEmpty()
        button.mortgageButtonTitle.text = calculator?.title
        button.rateTitle.text = calculator?.rateTitle
        button.rateTitle.isVisible = !calculator?.rateTitle.isNullOrEmpty()
        button.mortgageCard.setOnClickListener {
            // When the offer has both, the native calculator is used instead of the link.
            if (calculator != null) openMortgageCalculator(offer.id)
            else startActivity(
                Intent(this, WebViewActivity::class.java).putExtra("url", offer.mortgageCalculatorLink)
                    .putExtra("construction", true).putExtra("fromInfo", true).putExtra("type", "mortgage_calculator")
            )
        }
    }

    /**
     * Set when the calculator opens and cleared when it closes; onBackPressed sends the back press
     * to it while the field is set.
     */
    private var mortgageCalculator: SecondaryMortgageCalculator? = null

    private fun openMortgageCalculator(offerId: Int) {
        val calculator = SecondaryMortgageCalculator(offerId = offerId)
        mortgageCalculator = calculator
        calculator.setActionListener(object : BaseSmartHomeFragment.ActionListener {
            override fun onCloseClicked() {
                // Closing removes the fragment, hides its container and clears the field, so back
                // presses act on this screen again.
                supportFragmentManager.beginTransaction().remove(calculator).commitAllowingStateLoss()
                binding.fragmentContainer.isVisible = false
                mortgageCalculator = null
            }

            override fun onLoadingDataFinished() {}
        })
        // The container is shown before the fragment goes into it, and replace drops any
        // calculator already there.
        binding.fragmentContainer.isVisible = true
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.open_file_page, R.anim.null_anim)
            .replace(binding.fragmentContainer.id, calculator)
            .commitAllowingStateLoss()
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

    /**
     * Holds the last error text from the presenter so that showError can display it later.
     */
    private var errorTitle: String? = null
    private var errorMessage: String? = null
    private var errorShown = false

    override fun setErrorMessage(title: String?, message: String?) {
        errorTitle = title
        errorMessage = message
        // The visible error is updated only while an error is on screen; otherwise the text is
        // stored until showError.
        if (errorShown) binding.viewStatus.showError(title, message)
    }

    override fun showProgress() {
        // Progress and content both reset the flag, so a later setErrorMessage only stores the
        // text.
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
