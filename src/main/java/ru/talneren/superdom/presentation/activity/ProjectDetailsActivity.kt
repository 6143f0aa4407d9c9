/*
 * Shows one building project's details screen and draws whatever the Moxy presenter pushes through
 * the ProjectDetailsView callbacks. onCreate wires the views, the two MapViews, animations and
 * toolbar, then gives the presenter the screen width, the tags container and the "id" extra before
 * calling loadData. The presenter answers with setters that fill sections, switches between
 * progress, error and content layouts, and asks for navigation to web pages, dialogs, fragments
 * and other activities. map and bigMap stay null until their async callbacks run, and marker or
 * camera calls made before then are dropped. Back presses close the photo slider first and only
 * then go to the presenter.
 */
package ru.talneren.superdom.presentation.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.stfalcon.frescoimageviewer.ImageViewer

import java.io.Serializable

import kotlin.math.abs

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.list.CenterZoomLayoutManager
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.list.SnapHelperOneByOne
import ru.talneren.superdom.core.page.MyWebViewClient
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.reportStringEvent
import ru.talneren.superdom.core.utils.LoadDocumentListener
import ru.talneren.superdom.core.utils.OpenDocumentUtils
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.items.CustomImage
import ru.talneren.superdom.data.http.items.MapMarkerItem
import ru.talneren.superdom.data.http.items.ProjectItem
import ru.talneren.superdom.data.http.model.response.data.BuildingProgressData
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculator
import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.data.SalesOfficeCardItem
import ru.talneren.superdom.databinding.ActivityProjectDetailsNewBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.model.ListPickerModel
import ru.talneren.superdom.presentation.activity.boundary.ProjectDetailsView
import ru.talneren.superdom.presentation.adapter.ListPickerAdapter
import ru.talneren.superdom.presentation.adapter.SalesOfficeCardActionListener
import ru.talneren.superdom.presentation.adapter.SalesOfficeCardAdapter
import ru.talneren.superdom.presentation.adapter.SimilarProjectItem
import ru.talneren.superdom.presentation.dialog.ListPickerBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.global.OnPhotoSliderBackPressed
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.SecondaryMortgageCalculator
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.model.OffersScreenModel
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.ProjectDetailsPresenter
import ru.talneren.superdom.presentation.widget.global.ExpandView
import ru.talneren.superdom.presentation.widget.global.SecondaryStatusView

/**
 * Moxy builds the presenter through provide(), so the presenter holds a reference to this activity
 * as well as receiving view callbacks.
 */
class ProjectDetailsActivity : MvpAppCompatActivity(), ProjectDetailsView {
    private lateinit var binding: ActivityProjectDetailsNewBinding
    /**
     * Small preview map. It is null until the getMapAsync callback in onCreate runs, and zoomMap
     * and addMapMarker do nothing until both this and bigMap are set.
     */
    private var map: GoogleMap? = null
    /**
     * Full-screen map shown inside mapLayout. It is filled by its own getMapAsync callback, which
     * may arrive before or after the preview's.
     */
    private var bigMap: GoogleMap? = null
    /**
     * Set only by setOfficesSales. setOfficeContainerVisibility treats a non-null value as a sign
     * that the offices list has been built.
     */
    var layoutManager: CenterZoomLayoutManager? = null
    /**
     * Loaded in initAnimations. That call must run before onCreate adds the listener to mapOutAnim
     * with !!, or that dereference throws.
     */
    private var mapInAnim: Animation? = null
    private var mapOutAnim: Animation? = null
    @InjectPresenter
    lateinit var presenter: ProjectDetailsPresenter
    /**
     * The most recent slider created by openImgs. It is not cleared when the slider is removed, so
     * onBackPressed may read the position of a slider that is already gone.
     */
    private var photoSliderFragment: PhotoSliderFragment? = null
    /**
     * Set in initImagesRecycler. isClosePhotoSliderFragment dereferences it with !!, so a slider
     * must not be closed before the images recycler has been set up.
     */
    private var imageRecyclerLayoutManager: LinearLayoutManager? = null
    /**
     * The native mortgage calculator fragment currently on screen, or the secondary fragment it
     * reported through onOpened. It is null when nothing is shown.
     */
    private var fragmentWithSecondary: BaseSmartHomeFragment? = null

    /**
     * Bound to the error layout's retry button. It reloads the whole screen through the presenter.
     */
    fun update() {
        presenter.loadData()
    }

    @ProvidePresenter
    fun provide(): ProjectDetailsPresenter {
        return ProjectDetailsPresenter(this)
    }

    /**
     * Steps run in a required order: the theme comes before inflation, the bindings before
     * anything touches views, and presenter configuration before loadData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme comes before the layout is inflated, so the inflated views pick up the dark
        // theme.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivityTransparent)
        }
        binding = ActivityProjectDetailsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAnimations()
        initOptions()
        // A MapView needs its host's lifecycle calls forwarded. onCreate here pairs with onPause,
        // onResume and onDestroy further down.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            // Gestures are off because the preview works as a static picture. Tapping the
            // addresses card opens the interactive big map instead.
            map!!.uiSettings.setAllGesturesEnabled(false)
            MapsInitializer.initialize(this@ProjectDetailsActivity)
        }
        binding.bigMapView.onCreate(savedInstanceState)
        binding.bigMapView.getMapAsync { googleMap -> bigMap = googleMap }
        // mapLayout is hidden only when the closing animation ends, so the slide-out stays
        // visible. hideMapLayout merely starts this animation.
        mapOutAnim!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.mapLayout.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        setupToolbar()
        // setDescriptionText assigns a fresh client again before loading HTML.
        binding.descWebView.webViewClient = MyWebViewClient()
        presenter.setScreenWidth(ScreenUtil.getScreenWidth())
        presenter.setTagsContainer(binding.tagsContainer)
        // The project id comes from the "id" extra and is null if the launcher did not set it.
        // showSimilarProject sets this extra when it opens another project.
        presenter.setTargetId(intent.getStringExtra("id"))
        presenter.loadData()
        reportAnalyticsEvent(this, AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_PROJECT)
        setListener()
    }

    /**
     * Builds a horizontal FastAdapter list with a fresh adapter on each call. Clicking an item
     * asks the presenter to open that project, and the presenter can answer with
     * showSimilarProject.
     */
    override fun initSimilarProjectView(similarProjects: List<ProjectItem>) {
        binding.similarProjectsRV.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val similarAdapter = ItemAdapter<SimilarProjectItem>()
        val fastAdapter = FastAdapter.with(similarAdapter)
        binding.similarProjectsRV.adapter = fastAdapter
        binding.similarPagerIndicator.attachToRecyclerView(binding.similarProjectsRV)
        // A RecyclerView accepts only one fling listener. The null check keeps a second snap
        // helper from being attached if this method runs again on the same list.
        if (binding.similarProjectsRV.onFlingListener == null) {
            SnapHelperOneByOne().attachToRecyclerView(binding.similarProjectsRV)
        }
        val items = ArrayList<SimilarProjectItem>(similarProjects.size)
        for (item in similarProjects) {
            items.add(SimilarProjectItem(item))
        }
        // Assigning through FastAdapterDiffUtil computes the difference against the adapter's
        // current items and applies it as item changes.
        FastAdapterDiffUtil[similarAdapter] = items
        // Returning false leaves the click unconsumed by FastAdapter once the presenter has been
        // told.
        fastAdapter.onClickListener = { _, _, item, _ ->
            presenter.openSimilarProject(item.item.id)
            false
        }
    }

    /**
     * Finishes this screen before starting a new instance for the chosen project. The back stack
     * therefore holds one project page, not a chain of them.
     */
    override fun showSimilarProject(id: String) {
        finish()
        val intent = Intent(this, ProjectDetailsActivity::class.java)
        intent.putExtra("id", id)
        startActivity(intent)
    }

    /**
     * A null time keeps the old text but still hides both views. An empty string also hides them.
     * Only non-empty text is shown.
     */
    override fun setTimeToMetroOnCar(timeToMetroOnCar: String?) {
        // Captured by the layout listener below. Zero means "not yet measured", so the width
        // fitting runs only on the first layout pass where the root has a non-zero width.
        var containerWidth = 0
        if (timeToMetroOnCar != null) {
            binding.timeWalk.text = timeToMetroOnCar
        }

        val hasTimeToMetro = timeToMetroOnCar.isNullOrEmpty().not()
        binding.timeWalk.visibility = if (hasTimeToMetro) View.VISIBLE else View.GONE
        binding.walkIcon.visibility = if (hasTimeToMetro) View.VISIBLE else View.GONE

        binding.metroLay.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // After containerWidth takes a non-zero value, later layout passes skip the body.
                if (containerWidth == 0) {
                    containerWidth = binding.root.measuredWidth
                    val time = binding.timeWalk.measuredWidth + binding.walkIcon.measuredWidth
                    val edge = (ScreenUtil.dpToPx(60f)).toFloat()
                    val subway = binding.undergroundText.measuredWidth.toFloat()
                    val subwayIcon = binding.iconUnderground.measuredWidth
                    // Shrink the station name when the row doesn't fit into the screen width
                    if ((containerWidth - (time + edge + subway + subwayIcon)) < 0) {
                        // Example at 3x density: with a container of 1080, time 200, edge 180,
                        // station text 700 and icon 60, the row needs 1140 and overflows by 60.
                        // maxWidth becomes 700 − 60 − 48 (16dp) = 592.
                        binding.undergroundText.maxWidth =
                            (subway - abs(containerWidth - (time + edge + subway + subwayIcon)) - ScreenUtil.dpToPx(
                                16f
                            )).toInt()
                    }
                }
            }
        })
    }

    /**
     * The button is hidden for a null or empty link. The click listener is attached for any
     * non-null link, including an empty one, which leaves it on a hidden button.
     */
    override fun initInfrastructureButton(infrastructureLink: String?) {
        binding.infrastructureButton.visibility =
            if (infrastructureLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        infrastructureLink?.let { link ->
            binding.infrastructureButton.setOnClickListener {
                showInfrastructure(link)
            }
        }
    }

    /**
     * The extras tell WebViewActivity which page to load and what kind of page it is. The mortgage
     * web calculator uses the same keys with a different type.
     */
    override fun showInfrastructure(infrastructureLink: String) {
        startActivity(
            Intent(this, WebViewActivity::class.java).putExtra("url", infrastructureLink)
                .putExtra("construction", true).putExtra("fromInfo", true)
                .putExtra("type", "infrastructure")
        )
    }

    override fun showSuggestionPlaceholder(placeholder: Placeholder) {
        binding.suggestionPlaceHolder.showPlaceholder(placeholder)
    }

    /**
     * Toggles the selection picker button, its title and its arrow together.
     */
    override fun buildingSelectionVisibility(isVisible: Boolean) {
        binding.suggestionSelectButton.isVisible = isVisible
        binding.selectionTitle.isVisible = isVisible
        binding.icArrowDown.isVisible = isVisible
    }

    /**
     * Also hides the selection button, which sits outside the similar-projects container.
     */
    override fun hideSimilarProjectContainer() {
        binding.similarProjectContainer.visibility = View.GONE
        binding.suggestionSelectButton.visibility = View.GONE
    }

    /**
     * Opening and closing the map goes through the presenter rather than toggling mapLayout here.
     * The presenter reaches the view through showMapLayout and hideMapLayout.
     */
    private fun closeMap() {
        presenter.closeMap()
    }

    private fun showMap() {
        presenter.openMap()
    }

    private fun initAnimations() {
        mapInAnim = AnimationUtils.loadAnimation(this, R.anim.open_file_page)
        mapOutAnim = AnimationUtils.loadAnimation(this, R.anim.close_file_page)
    }

    /**
     * Registers click handlers for views that exist from inflation. Handlers for data-dependent
     * views are set when their data arrives.
     */
    private fun setListener() {
        binding.closeMapButton.setOnClickListener {
            closeMap()
        }
        binding.addressesCardClick.setOnClickListener {
            showMap()
        }
        binding.updateButton.setOnClickListener {
            update()
        }
        // The placeholder's retry reloads only the building selection, not the whole screen.
        binding.suggestionPlaceHolder.setActionListener(object :
            SecondaryStatusView.ActionListener {
            override fun updateClick() {
                presenter.getBuildingSelection()
            }
        })
        binding.suggestionSelectButton.setOnClickListener {
            presenter.openAllSelection()
        }
        binding.allSuggestionButton.setOnClickListener { presenter.openAllSuggestion() }
    }

    override fun setTileContainerVisibility(visibility: Int) {
        binding.tileContainer.visibility = visibility
    }

    override fun suggestionContainerVisibility(isVisible: Boolean) {
        binding.suggestionContainer.isVisible = isVisible
    }

    /**
     * Setting a title also reveals the "all suggestions" button, even if an earlier call had
     * hidden it.
     */
    override fun setSelectionTitle(title: String) {
        binding.selectionTitle.isVisible = true
        binding.allSuggestionButton.isVisible = true
        binding.selectionTitle.text = title
    }

    override fun hideOfferApartmentContainer() {
        binding.offerApartment.visibility = View.GONE
    }

    override fun hideOfferApartmentContent() {
    }

    override fun showMortgageCalculatorButton(
        mortgageCalculator: MortgageCalculator?, mortgageCalculatorLink: String?
    ) {
        // The card is shown whenever either argument is non-null. Without a calculator object the
        // card is titled as the web calculator it opens, and the rate line is hidden.
        if (mortgageCalculator == null && mortgageCalculatorLink == null) {
            binding.mortgageCalculatorButton.mortgageCard.visibility = View.GONE
        } else {
            binding.mortgageCalculatorButton.let {
                // With no calculator object, the card falls back to the web calculator title
                // string.
                it.mortgageButtonTitle.text = mortgageCalculator?.title ?: getString(R.string.web_mortgage_calculator_title)
                it.rateTitle.text = mortgageCalculator?.rateTitle
                // isNullOrEmpty is true for a null calculator as well, so the rate line is hidden
                // in that case too.
                it.rateTitle.visibility = if (mortgageCalculator?.rateTitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                it.mortgageCard.visibility = View.VISIBLE
            }
        }
        // The click handler is attached even when the card is hidden. Both arguments go to the
        // presenter, which picks the web or native calculator.
        binding.mortgageCalculatorButton.mortgageCard.setOnClickListener {
            reportAnalyticsEvent(
                applicationContext, AnalyticsEvent.PUBLIC_ZONE_OFFER_DETAIL_MORTGAGE_CALCULATION
            )
            presenter.openMortgageCalculator(mortgageCalculator, mortgageCalculatorLink)
        }
    }

    /**
     * The URL is passed through as given and may be null.
     */
    override fun showWebViewMortgageCalculator(mortgageCalculatorUrl: String?) {
        startActivity(
            Intent(
                this, WebViewActivity::class.java
            ).putExtra("url", mortgageCalculatorUrl).putExtra("construction", true)
                .putExtra("fromInfo", true).putExtra("type", "mortgage_calculator")
        )
    }

    /**
     * Puts a new calculator for the given project into fragmentContainer with the open animation.
     * Closing removes whichever fragment fragmentWithSecondary points to at that moment.
     */
    override fun showNativeMortgageCalculator(buildingProjectId: Int) {
        fragmentWithSecondary = SecondaryMortgageCalculator(buildingProjectId = buildingProjectId)
        fragmentWithSecondary?.let {
            it.setActionListener(object : BaseSmartHomeFragment.ActionListener {
                override fun onCloseClicked() {
                    // It reads the field rather than the captured fragment, so after onOpened the
                    // secondary fragment is the one that gets removed.
                    fragmentWithSecondary?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                        fragmentWithSecondary = null
                    }
                }

                override fun onLoadingDataFinished() {}
            })
            it.setSecondaryFragmentStateListener(object :
                BaseSmartHomeFragment.SecondaryFragmentStateListener {
                // Tracks a fragment the calculator opens on top of itself, so the close button
                // removes that one.
                override fun onOpened(secondary: BaseSmartHomeFragment) {
                    fragmentWithSecondary = secondary
                }

                override fun onClosed() {
                    fragmentWithSecondary = null
                }
            })
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.open_file_page, R.anim.null_anim)
            ft.replace(binding.fragmentContainer.id, it).commit()
        }
    }

    /**
     * Clears old suggestion views before the presenter adds new ones through
     * addViewToSuggestionContainer. Without this, reloads would stack duplicates.
     */
    override fun offerApartmentLoading() {
        binding.let {
            it.suggestionPlaceHolder.showProgress()
            it.suggestionContainer.visibility = View.GONE
            it.suggestionContainer.removeAllViews()
            it.selectionTitle.visibility = View.GONE
            it.allSuggestionButton.visibility = View.GONE
            it.icArrowDown.visibility = View.GONE
        }
    }

    /**
     * Shows the suggestion views and their header controls after loading, reversing
     * offerApartmentLoading.
     */
    override fun offerApartmentLoaded() {
        binding.let {
            it.suggestionPlaceHolder.showContent()
            it.suggestionContainer.visibility = View.VISIBLE
            it.allSuggestionButton.visibility = View.VISIBLE
            it.selectionTitle.visibility = View.VISIBLE
            it.icArrowDown.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the suggestions and header controls while the placeholder shows the error and its
     * retry action.
     */
    override fun offerApartmentErrorLoading(title: String, message: String) {
        binding.let {
            it.suggestionPlaceHolder.showError(title, message)
            it.suggestionContainer.visibility = View.GONE
            it.allSuggestionButton.visibility = View.GONE
            it.selectionTitle.visibility = View.GONE
            it.icArrowDown.visibility = View.GONE
        }
    }

    /**
     * Picking an entry hands its id to the presenter and closes the sheet.
     */
    override fun showAllSelectionDialog(list: ArrayList<ListPickerModel>) {
        val dialog = ListPickerBottomSheetDialog(list)
        dialog.show(supportFragmentManager, "LIST_PICKER_BOTTOM_SHEET_DIALOG")
        dialog.actionListener = (object : ListPickerAdapter.ListPickerActionListener {
            override fun onClick(id: Int) {
                presenter.changeBuildingSelection(id)
                dialog.dismiss()
            }
        })
    }

    override fun setMetroLayVisibility(visibility: Int) {
        binding.metroLay.visibility = visibility
    }

    /**
     * `title` here is the activity's own title property, which is appended to the analytics event
     * name. Request code 1 is checked in onActivityResult.
     */
    override fun goObjectDetails(offersScreenModel: OffersScreenModel) {
        reportStringEvent(this, AnalyticsEvent.PUBLIC_ZONE_PROJECT_DETAIL.title + title)
        val intent = Intent(this, ProjectObjectsActivity::class.java)
        intent.putExtra("offers_screen_data_model", offersScreenModel as Serializable)
        startActivityForResult(intent, 1)
    }

    /**
     * removeView detaches the view if it already sits in this container, so it is re-added at the
     * end. A view owned by another parent still has a parent and is skipped, so addView never
     * throws for it.
     */
    override fun addViewToTilesContainer(view: View) {
        binding.tileContainer.removeView(view)
        if (view.parent == null) {
            binding.tileContainer.addView(view)
        }
    }

    override fun addViewToSuggestionContainer(view: View) {
        binding.suggestionContainer.removeView(view)
        if (view.parent == null) {
            binding.suggestionContainer.addView(view)
        }
    }

    /**
     * weightSum sets the total that the children's layout weights are measured against.
     */
    override fun setTilesContainerWeight(weight: Int) {
        binding.tileContainer.weightSum = weight.toFloat()
    }

    override fun setSuggestionContainerWeight(weight: Int) {
        binding.suggestionContainer.weightSum = weight.toFloat()
    }

    override fun openPromotionList(projectBuildingId: String) {
        startActivity(PromotionActivity.getActivityIntentAllPromotion(this, projectBuildingId))
    }

    /**
     * The slider goes into full_screen_img_container under the tag that isClosePhotoSliderFragment
     * searches for. Its back callback passes the shown position so the images strip can scroll to
     * match.
     */
    override fun openImgs(imageUrls: ArrayList<String>, position: Int) {
        photoSliderFragment = PhotoSliderFragment(object : OnPhotoSliderBackPressed {
            override fun onBackPressed(currentPosition: Int) {
                isClosePhotoSliderFragment(currentPosition)
            }
        })
        val arguments =Bundle()
        arguments.putSerializable("img_urls", SliderPhotoModel(position, imageUrls))
        photoSliderFragment!!.setArguments(arguments)
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.full_screen_img_container, photoSliderFragment!!, "PHOTO_SLIDER_FRAGMENT"
        ).commit()
    }

    /**
     * The same guard as in initSimilarProjectView stops a second snap helper from being added on
     * repeat calls. The pager indicator follows the snapped page.
     */
    override fun initImagesRecycler(adapter: RecyclerView.Adapter<*>) {
        imageRecyclerLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.imagesRecycler.layoutManager = imageRecyclerLayoutManager

        binding.imagesRecycler.setHasFixedSize(true)
        binding.imagesRecycler.adapter = adapter

        if (binding.imagesRecycler.onFlingListener == null) {
            SnapHelperOneByOne().attachToRecyclerView(binding.imagesRecycler)
        }

        binding.pagerIndicator.attachToRecyclerView(binding.imagesRecycler)
    }

    override fun setTagsContainerVisibility(visibility: Int) {
        binding.tagsContainer.visibility = visibility
    }

    /**
     * Forwards each expandable section's open or closed state to the presenter. For offices it
     * also logs an analytics event, but only when the section opens.
     */
    private fun initOptions() {
        binding.charactersOption.setOnExpandListener(object : ExpandView.OnExpandListener {
            override fun onExpand(expanded: Boolean) {
                presenter.charactersExpandStateChanged(expanded)
            }
        })
        binding.documentsOption.setOnExpandListener(object : ExpandView.OnExpandListener {
            override fun onExpand(expanded: Boolean) {
                presenter.documentsExpandStateChanged(expanded)
            }
        })
        binding.officeOption.setOnExpandListener(object : ExpandView.OnExpandListener {
            override fun onExpand(expanded: Boolean) {
                if (expanded) {
                    reportAnalyticsEvent(
                        this@ProjectDetailsActivity, AnalyticsEvent.PUBLIC_ZONE_PROJECT_DETAIL_OFFICES
                    )
                }
                presenter.officeExpandStateChanged(expanded)
            }
        })
    }

    /**
     * Both the toolbar and the map close button are pushed down by the status bar height.
     * Assigning the same layoutParams object back makes the view apply the changed margin.
     */
    private fun setupToolbar() {
        (binding.toolbar.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBar.getHeight(this)
        binding.toolbar.layoutParams = binding.toolbar.layoutParams
        setSupportActionBar(binding.toolbar)
        val upArrow = resources.getDrawable(R.drawable.abc_ic_ab_back_material)
        upArrow.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        (binding.closeMapButton.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBar.getHeight(this) + ScreenUtil.toDP(20)
        binding.closeMapButton.layoutParams = binding.closeMapButton.layoutParams
    }

    /**
     * Any menu item, including the up arrow, calls the base onBackPressed directly. That skips the
     * photo-slider check and presenter.onBackPressed in this class's override.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * progressLayout, contentLayout and errorLayout form a three-state switch. Each of the three
     * methods makes exactly one of them visible.
     */
    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    /**
     * A new layout manager, snap helper and adapter are built on each call. Item and parent widths
     * go to CenterZoomLayoutManager only when there are at least two offices.
     */
    override fun setOfficesSales(offices: ArrayList<SalesOfficeCardItem>) {
        val salesOfficeCardAdapter = SalesOfficeCardAdapter(offices)
        val decoration = MarginItemDecoration()
        decoration.setOrientation(MarginItemDecoration.MarginOrientation.HORIZONTAL)
        decoration.setTopBottomMargin(10)
        decoration.setEndMargin(0)
        decoration.setStartMargin(0)
        layoutManager = CenterZoomLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        if (offices.size > 1) {
            layoutManager!!.setItemWidth(ScreenUtil.toDP(300))
            layoutManager!!.setParentWidth(ScreenUtil.getScreenWidth())
        }
        binding.officeSales.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(binding.officeSales)
        binding.officeSales.setHasFixedSize(true)
        binding.officeSales.adapter = salesOfficeCardAdapter
        binding.officeSales.addItemDecoration(decoration)
        // Nudge the list so the zoom layout manager scales the visible cards
        binding.officeSales.post { binding.officeSales.scrollBy(1, 0) }
        // Card actions lead to an external maps app and to the dialer. Calls are logged to
        // analytics first.
        salesOfficeCardAdapter.setActionListener(object : SalesOfficeCardActionListener {
            override fun openMap(uri: Uri) {
                openMapsByAddress(uri)
            }

            override fun call(phone: String) {
                reportAnalyticsEvent(
                    applicationContext, AnalyticsEvent.PUBLIC_ZONE_PROJECT_DETAIL_CALL
                )
                openPhone(phone)
            }
        })
    }

    override fun setOfficesMenuText(name: String) {
        binding.officeOption.setTitle(name)
    }

    /**
     * A null value hides the whole progress block. Otherwise it fills the text, release line,
     * circle progress and colour.
     */
    override fun showBuildingProgress(buildingProgress: BuildingProgressData?) {
        if (buildingProgress != null) {
            binding.buildingProgressContainer.visibility = View.VISIBLE
            binding.progressPercentText.text = buildingProgress.constructionProgressText
            binding.releaseText.text = buildingProgress.release
            binding.buildingProgressCircle.setProgress(buildingProgress.constructionProgress)
            binding.buildingProgressCircle.setColor(buildingProgress.color)
        } else {
            binding.buildingProgressContainer.visibility = View.GONE
        }
    }

    override fun setTitleText(text: String) {
        binding.titleText.text = text
    }

    /**
     * The HTML is loaded with the API base URL as its origin, so relative links and images resolve
     * against it. The background is fully transparent so the screen's colour shows through.
     */
    override fun setDescriptionText(text: String) {
        val desc = text
        binding.descWebView.settings.defaultTextEncodingName = "utf-8"
        binding.descWebView.webViewClient = MyWebViewClient()
        binding.descWebView.settings.javaScriptEnabled = true
        binding.descWebView.setBackgroundColor(0X00000000)
        binding.descWebView.loadDataWithBaseURL(
            API.getBaseUrl(), desc, "text/html; charset=UTF-8", "UTF-8", ""
        )
    }

    /**
     * The listener is registered globally on OpenDocumentUtils before the download starts. A
     * failed load also hides the progress bar.
     */
    override fun openDocument(url: String, fileName: String) {
        OpenDocumentUtils.setLoadingDocumentListener(object : LoadDocumentListener {
            override fun startLoading() {
                showDocumentLoading()
            }

            override fun completeLoading() {
                hideDocumentLoading()
            }

            override fun errorLoading() {
                hideDocumentLoading()
            }
        })
        OpenDocumentUtils.openDocumentFromUrl(applicationContext, url, fileName)
    }

    /**
     * runOnUiThread posts the visibility change to the main thread, whichever thread
     * OpenDocumentUtils calls the listener from.
     */
    private fun showDocumentLoading() {
        runOnUiThread {
            binding.loadingDocumentProgressBar.visibility = View.VISIBLE
        }
    }

    private fun hideDocumentLoading() {
        runOnUiThread {
            binding.loadingDocumentProgressBar.visibility = View.GONE
        }
    }

    /**
     * Same detach-then-add pattern as addViewToTilesContainer, applied to the documents list.
     */
    override fun addViewToDocumentsList(view: View) {
        binding.documentsContainer.removeView(view)
        if (view.parent == null) {
            binding.documentsContainer.addView(view)
        }
    }

    /**
     * Same detach-then-add pattern as addViewToTilesContainer, applied to the characteristics
     * list.
     */
    override fun addViewToCharactersList(view: View) {
        binding.charactersContainer.removeView(view)
        if (view.parent == null) {
            binding.charactersContainer.addView(view)
        }
    }

    override fun setCharactersContainerVisibility(visibility: Int) {
        binding.charactersContainer.visibility = visibility
    }

    override fun setDocumentsContainerVisibility(visibility: Int) {
        binding.documentsContainer.visibility = visibility
    }

    /**
     * Re-applies the one-pixel scroll nudge once the offices list exists, so the cards are scaled
     * again when the section is shown.
     */
    override fun setOfficeContainerVisibility(visibility: Int) {
        if (layoutManager != null) {
            binding.officeSales.post { binding.officeSales.scrollBy(1, 0) }
        }
        binding.officeSales.visibility = visibility
    }

    override fun initCallButton(phone: String) {
        binding.callButton.setOnClickListener { openPhone(phone) }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. The
     * number is normalised by PhoneNumberPrefixFormatterUtil first.
     */
    private fun openPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).setData(
            Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phone))
        )
        startActivity(intent)
    }

    /**
     * If no installed app handles the map URI, startActivity throws ActivityNotFoundException. A
     * long toast is shown instead.
     */
    private fun openMapsByAddress(uri: Uri) {
        try {
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Не найдено приложение для просмотра", Toast.LENGTH_LONG).show()
        }
    }

    override fun setOfficeOptionVisibility(visibility: Int) {
        binding.officeOption.visibility = visibility
    }

    override fun setDocumentsOptionVisibility(visibility: Int) {
        binding.documentsOption.visibility = visibility
    }

    override fun setCharactersOptionVisibility(visibility: Int) {
        binding.charactersOption.visibility = visibility
    }

    /**
     * Opens a full-screen viewer on a one-item list. The formatter gives the viewer each image's
     * URL.
     */
    override fun openImg(url: String) {
        val images = getImages(url)
        ImageViewer.Builder<CustomImage>(this, images)
            .setFormatter(ImageViewer.Formatter<CustomImage> { it.url }).show()
    }

    private fun getImages(url: String): List<CustomImage> {
        val images = ArrayList<CustomImage>()
        val image = CustomImage(url)
        images.add(image)
        return images
    }

    /**
     * Both maps are centred on the same point at zoom level 10. The call is dropped if either map
     * is not ready yet.
     */
    override fun zoomMap(lat: Double, lon: Double) {
        if (map != null && bigMap != null) {
            val coordinates = LatLng(lat, lon)
            val center = CameraUpdateFactory.newLatLngZoom(coordinates, 10f)
            map!!.animateCamera(center)
            bigMap!!.animateCamera(center)
            map!!.moveCamera(center)
            bigMap!!.moveCamera(center)
        }
    }

    /**
     * The layout must be visible before the open animation starts, or nothing would be seen
     * sliding in.
     */
    override fun showMapLayout() {
        binding.mapLayout.visibility = View.VISIBLE
        binding.mapLayout.startAnimation(mapInAnim)
    }

    /**
     * Visibility is set to GONE later by the mapOutAnim listener from onCreate.
     */
    override fun hideMapLayout() {
        binding.mapLayout.startAnimation(mapOutAnim)
    }

    /**
     * Position 0 is used when no slider was ever opened. A closed slider consumes the press, and
     * otherwise the presenter decides what back means.
     */
    override fun onBackPressed() {
        val currentPosition = photoSliderFragment?.currentPosition ?: 0
        if (isClosePhotoSliderFragment(currentPosition)) return
        presenter.onBackPressed()
    }


    /**
     * Scans every attached fragment and removes any tagged as the photo slider, then scrolls the
     * images strip to the slider's last position. It returns true only if at least one was
     * removed.
     */
    private fun isClosePhotoSliderFragment(currentPosition: Int): Boolean {
        if (supportFragmentManager.fragments.size <= 0) return false

        var closed = false
        supportFragmentManager.fragments.forEach {
            if (it.tag == "PHOTO_SLIDER_FRAGMENT") {
                supportFragmentManager.beginTransaction().remove(it).commit()
                imageRecyclerLayoutManager!!.scrollToPosition(currentPosition)
                closed = true
            }
        }

        return closed
    }

    /**
     * Calls the base implementation so that closing the page does not loop back into this class's
     * onBackPressed.
     */
    override fun closePage() {
        super.onBackPressed()
    }


    /**
     * Forwards pause to both maps before the activity pauses. onResume below forwards after
     * nothing else, mirroring it.
     */
    override fun onPause() {
        binding.mapView.onPause()
        binding.bigMapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.mapView.onResume()
        binding.bigMapView.onResume()
        super.onResume()
    }

    /**
     * Map views are destroyed after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        binding.bigMapView.onDestroy()
    }

    /**
     * lat and lon must be non-null, or the !! throws. The anchor puts the map point at the icon's
     * horizontal centre, 65% down its height. The same options object is added to both maps.
     */
    override fun addMapMarker(item: MapMarkerItem) {
        if (bigMap != null && map != null) {
            val options = MarkerOptions().position(
                LatLng(
                    item.lat!!, item.lon!!
                )
            ).anchor(0.5f, 0.65f)
            options.icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(item.projectTitle)))
            options.title(item.projectTitle)
            bigMap!!.addMarker(options)
            map!!.addMarker(options)
        }
    }

    /**
     * Inflates lay_marker with the label text and removes IconGenerator's default background, so
     * the bitmap shows only the custom layout.
     */
    private fun getMarkerIconWithLabel(label: String): Bitmap {
        val markerGen = IconGenerator(this)
        val markerView: View = LayoutInflater.from(this).inflate(R.layout.lay_marker, null)
        val labelView: TextView =
            markerView.findViewById<TextView>(R.id.tv_label)
        labelView.text = label
        markerGen.setContentView(markerView)
        markerGen.setBackground(null)
        return markerGen.makeIcon(label)
    }


    override fun setAddressText(text: String) {
        binding.addressText.text = text
    }

    override fun setUndergroundText(text: String) {
        binding.undergroundText.text = text
    }

    /**
     * Result code 111 from the objects screen, opened with request code 1 in goObjectDetails,
     * closes this screen as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 111) finish()
    }
}
