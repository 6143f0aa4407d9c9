/*
 * Shows a project's offer categories as a row of tiles, driven by the presenter through the
 * OfferApartmentView callbacks. onCreate hands the presenter a query for the project and category
 * 1. offerApartmentLoading empties the tile row, each category then arrives as an OfferTypeItem
 * that is inflated into a tile, and offerApartmentLoaded or offerApartmentLoadingError switch the
 * placeholder and controls. Tiles with an action, and the "all" button, open
 * ProjectObjectsActivity with an OffersScreenModel.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.data.http.model.response.data.OfferTypeItem
import ru.talneren.superdom.databinding.FragmentOfferApartmentBinding
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity
import ru.talneren.superdom.presentation.activity.boundary.OfferApartmentView
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePZFragment
import ru.talneren.superdom.presentation.model.OffersScreenModel
import ru.talneren.superdom.presentation.presenter.OfferApartmentPresenter

/**
 * The offer categories (tiles with counts) of a project, shown on an offer's page; a tile or the
 * "all" button opens the project's offers.
 */
class OfferApartmentFragment : BasePZFragment<FragmentOfferApartmentBinding>(FragmentOfferApartmentBinding::inflate), OfferApartmentView {

    @InjectPresenter
    lateinit var presenter: OfferApartmentPresenter

    /**
     * Read from the arguments on every access; it is null when no arguments were set, and onCreate
     * then sends an empty id.
     */
    private val projectId get() = arguments?.getString(PROJECT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the presenter's first view attaches, which loads the tiles for it.
        presenter.query = mapOf("buildingProjectId" to (projectId ?: ""), "offerCategoryId" to "1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown inside a page, below its own header.
        view.setPadding(0, 0, 0, 0)
        setListener()
    }

    private fun setListener(){
        // An empty listener makes the root clickable, so taps on its blank areas are consumed
        // here.
        binder.root.setOnClickListener { }
        binder.allSuggestionButton.setOnClickListener {
            // Category 1 matches the "offerCategoryId" sent in onCreate's query.
            openOffers(OffersScreenModel(buildingProjectId = projectId, categoryId = 1, title = getString(R.string.offer_all_flats)))
        }
    }

    private fun openOffers(model: OffersScreenModel) {
        startActivity(Intent(requireContext(), ProjectObjectsActivity::class.java)
            .putExtra(ProjectObjectsActivity.OFFERS_SCREEN_DATA_MODEL, model))
    }

    /**
     * Each call inflates a new tile with no parent, so it is always appended; tiles build up until
     * offerApartmentLoading clears the container.
     */
    override fun addViewToSuggestionContainer(item: OfferTypeItem, itemsSize: Int) {
        val view = createItemOfferView(item = item,itemsSize = itemsSize)
        binder.suggestionContainer.removeView(view)
        if (view.parent == null) binder.suggestionContainer.addView(view)
    }

    /**
     * Every tile carries weight 1, so a sum equal to the tile count splits the space evenly: with
     * 4 tiles, each gets a quarter.
     */
    override fun setSuggestionContainerWeight(weight: Int) {
        binder.suggestionContainer.weightSum = weight.toFloat()
    }

    private fun createItemOfferView(item: OfferTypeItem,itemsSize:Int): View {
        // Inflating with a null root drops the layout's own params, so the weighted params are set
        // at the end.
        val view = LayoutInflater.from(context).inflate(R.layout.tile_view, null)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1F
        )
        val contentLayout : ConstraintLayout = view.findViewById(R.id.lay)
        val image:ImageView = view.findViewById(R.id.image)
        val title: TextView = view.findViewById(R.id.title)
        val count : TextView = view.findViewById(R.id.count)
        val subtitle : TextView = view.findViewById(R.id.description)
        // With no icon the image is hidden and the title and subtitle get a start margin of
        // ScreenUtil.toDP(20).
        if (item.icon == null) image.visibility = View.GONE
        if (item.icon != null) Glide.with(requireContext()).load(item.icon).into(image)
        else {
            image.visibility = View.GONE
            (title.layoutParams as ConstraintLayout.LayoutParams).marginStart = ScreenUtil.toDP(20)
            (subtitle.layoutParams as ConstraintLayout.LayoutParams).marginStart = ScreenUtil.toDP(20)
        }
        // The also block runs before the text is set, making the title one line ellipsized at its
        // end.
        title.text = item.title.also {
            title.setSingleLine()
            title.ellipsize = TextUtils.TruncateAt.END
        }
        item.badge.also {
            // A null or empty badge hides the count.
            count.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            count.text = it
        }
        subtitle.also {
            // The subtitle is read without a null check, and an empty one is hidden.
            it.visibility = if (item.subtitle.isEmpty()) View.GONE else View.VISIBLE
            it.text = item.subtitle
        }
        // Only tiles with an action are clickable; the others get no listener and a grey filter on
        // their image.
        if (!item.action.isNullOrEmpty()) {
            val action = item.action
            val categoryId = item.offerCategoryId
            // As on the project's page: the action leads the tile's query in.
            contentLayout.setOnClickListener {
                // Every "?" in the joined string is removed, not only the first.
                openOffers(OffersScreenModel(categoryId = categoryId, query = (action + item.apiQuery).replace("?", ""), title = item.title))
            }
        } else
            image.setColorFilter(Color.parseColor("#888888"))

        // With more than three tiles, title and subtitle ask to be laid out again.
        if (itemsSize  > 3) {
            subtitle.requestLayout()
            title.requestLayout()
        }
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Clearing the container here keeps tiles from an earlier load from mixing with the new ones.
     */
    override fun offerApartmentLoading(){
        binder.secondaryPlaceHolder.root.visibility = View.VISIBLE
        binder.secondaryPlaceHolder.secondaryStatusViewProgressBar.visibility = View.VISIBLE
        binder.suggestionContainer.removeAllViews()
    }

    override fun offerApartmentLoaded(){
        binder.secondaryPlaceHolder.root.visibility = View.GONE
        binder.secondaryPlaceHolder.secondaryStatusViewProgressBar.visibility = View.GONE
        binder.suggestionContainer.visibility = View.VISIBLE
        binder.allSuggestionButton.visibility = View.VISIBLE
        binder.selectionTitle.visibility = View.VISIBLE
        binder.icArrowDown.visibility = View.VISIBLE
    }

    /**
     * The section title and arrow keep whatever visibility they had.
     */
    override fun offerApartmentLoadingError(){
        binder.secondaryPlaceHolder.root.visibility = View.GONE
        binder.suggestionContainer.visibility = View.GONE
        binder.allSuggestionButton.visibility = View.GONE
    }

    /**
     * These four callbacks do nothing here; loading state is shown through the offerApartment
     * callbacks instead.
     */
    override fun setErrorMessage(title: String?, message: String?) {

    }

    override fun showProgress() {


    }

    override fun showContent() {

    }

    override fun showError() {

    }

    companion object {
        private const val PROJECT_ID = "project_id"

        /**
         * The id is kept in the arguments, which Android restores when it recreates the fragment,
         * so projectId still resolves afterwards.
         */
        fun getNewInstance(projectId: String) = OfferApartmentFragment().apply {
            arguments = Bundle().apply { putString(PROJECT_ID, projectId) }
        }
    }
}
