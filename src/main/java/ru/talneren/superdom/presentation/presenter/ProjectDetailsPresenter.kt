/*
 * Presents a real-estate project's details screen through a Moxy view state and drives the
 * requests behind it. On construction it injects the interactor and registers one listener; its
 * callbacks feed every later step. The host passes the screen width, tags container and project
 * id, then calls loadData; the details reply fills the page and builds tile, feature, document and
 * tag views here. It then starts the building-selection and similar-project requests. The building
 * list is cached and its selected entry picks the building whose offers are requested. mapShowed
 * and detailsShown are the flags that back presses and error handling read.
 */
package ru.talneren.superdom.presentation.presenter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.items.ProjectItem
import ru.talneren.superdom.data.http.model.response.data.BuildingProgressData
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculator
import ru.talneren.superdom.data.http.model.response.data.OfferTypeItem
import ru.talneren.superdom.data.http.model.response.data.ProjectDetailsData
import ru.talneren.superdom.data.http.model.response.data.ProjectDocument
import ru.talneren.superdom.data.http.model.response.data.ProjectImageItem
import ru.talneren.superdom.data.http.model.response.data.SalesOfficeCardItem
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData
import ru.talneren.superdom.data.http.model.response.item.TagItem
import ru.talneren.superdom.domain.interactor.boundary.ProjectDetailsInteractor
import ru.talneren.superdom.domain.listener.ProjectDetailsListener
import ru.talneren.superdom.domain.model.ListPickerModel
import ru.talneren.superdom.presentation.activity.boundary.ProjectDetailsView
import ru.talneren.superdom.presentation.adapter.BrendTagsAdapter
import ru.talneren.superdom.presentation.adapter.ConstructionImagesAdapter
import ru.talneren.superdom.presentation.model.OffersScreenModel

/**
 * The context inflates every dynamically built row and tile and loads tile icons with Glide; the
 * finished views are handed to the view state rather than attached here.
 */
class ProjectDetailsPresenter(private val context: Context) : MvpPresenter<ProjectDetailsView>() {

    @Inject
    lateinit var interactor: ProjectDetailsInteractor
    /**
     * Sent as the building project id in every request and copied into each offers screen model;
     * it stays null until setTargetId is called.
     */
    private var targetId: String? = null
    /**
     * Only read by initTags for the tag adapter, so it is 0 unless setScreenWidth ran before the
     * details arrived.
     */
    private var screenWidth = 0
    private var tagsContainer: LinearLayout? = null
    /**
     * initTags appends each received tag list here and hands the whole list to the adapter.
     */
    private val tagItems = ArrayList<TagItem>()
    /**
     * Null until the first building list arrives. getOfferByCategory rewrites its isSelect flags:
     * entries whose id matches the chosen building are marked selected and all others are cleared.
     */
    private var buildingSelectionCached: ArrayList<ListPickerModel>? = null

    /**
     * True only between openMap and closeMap, so a back press while the map is open hides the map
     * instead of leaving the page.
     */
    private var mapShowed = false
    private var detailsShown = false

    /**
     * With the map open, the first back press only closes the map and a second one closes the
     * page.
     */
    fun onBackPressed() {
        if (mapShowed)
            closeMap()
        else
            viewState.closePage()

    }

    fun openMap() {
        mapShowed = true
        viewState.showMapLayout()
    }

    fun closeMap(){
        mapShowed = false
        viewState.hideMapLayout()
    }

    init {
        MyApplication.getAppComponent().inject(this)
        setListener()
    }

    fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    fun setTagsContainer(tagsContainer: LinearLayout?) {
        this.tagsContainer = tagsContainer
    }

    fun setTargetId(targetId: String?) {
        this.targetId = targetId
    }

    /**
     * Clearing detailsShown first lets a failure during a reload show the error state. The
     * progress state lasts until fillScreen ends with showContent or the error callback fires.
     */
    fun loadData() {
        detailsShown = false
        viewState.showProgress()
        interactor.getDetails(targetId.toString())
    }

    /**
     * Each of the three expand handlers maps the expanded flag to VISIBLE and collapsed to GONE
     * for its own section container.
     */
    fun charactersExpandStateChanged(isExpanded: Boolean) {
        if (isExpanded)
            viewState.setCharactersContainerVisibility(View.VISIBLE)
        else
            viewState.setCharactersContainerVisibility(View.GONE)
    }

    fun documentsExpandStateChanged(isExpanded: Boolean) {
        if (isExpanded)
            viewState.setDocumentsContainerVisibility(View.VISIBLE)
        else
            viewState.setDocumentsContainerVisibility(View.GONE)
    }

    fun officeExpandStateChanged(isExpanded: Boolean) {
        if (isExpanded)
            viewState.setOfficeContainerVisibility(View.VISIBLE)
        else
            viewState.setOfficeContainerVisibility(View.GONE)
    }

    /**
     * Without a target id only the loading state is shown and no request is sent. The 1 passed
     * here is the same category id used by getOfferByCategory and openAllSuggestion.
     */
    fun getBuildingSelection() {
        viewState.offerApartmentLoading()
        targetId?.let { interactor.getBuildingSelection(it, 1) }
    }

    /**
     * Passes the cached list as it stands, so it is null if no building list has arrived yet.
     */
    fun openAllSelection() {
        viewState.showAllSelectionDialog(buildingSelectionCached)
    }

    /**
     * Goes through getOfferByCategory, which also moves the selection flag and the selection title
     * to the picked building.
     */
    fun changeBuildingSelection(id: Int) {
        getOfferByCategory(id)
    }

    /**
     * Called from init, so the callbacks are in place before loadData or any other request can
     * run.
     */
    private fun setListener() {

        interactor.setListener(object : ProjectDetailsListener {
            // A failed details request replaces the progress state set by loadData with the error
            // state, whose update button loads again. The similar projects, asked for once the
            // details are shown, fail without leaving the page.
            override fun onLoadingError(title: String?, message: String?) {
                if (!detailsShown) viewState.showError()
            }

            // The flag is set before fillScreen runs because fillScreen itself starts the
            // building-selection and similar-project requests.
            override fun detailsLoadedSuccess(data: ProjectDetailsData) {
                detailsShown = true
                fillScreen(data)
            }

            override fun suggestionLoadedSuccess(suggestions: SuggestionsData) {
                initSuggestions(suggestions)
            }

            override fun buildingSelectionLoadedSuccess(selections: ArrayList<ListPickerModel>?) {
                buildingSelectionCached(selections)
            }

            override fun suggestionLoadedError(title: String, message: String) {
                viewState.offerApartmentErrorLoading(title, message)
                viewState.hideOfferApartmentContent()
            }

            override fun similarProjectsLoadedSuccess(similarProjects: List<ProjectItem>) {
                viewState.initSimilarProjectView(similarProjects)
            }
        })

    }

    /**
     * The list is cached even when null, and a null list stops here. Otherwise the id of the last
     * entry flagged selected wins, e.g. [{id 5, unselected}, {id 7, selected}] gives 7. With none
     * selected the id stays 0 and offers are requested for building 0.
     */
    private fun buildingSelectionCached(selections: ArrayList<ListPickerModel>?) {

        buildingSelectionCached = selections

        if (selections == null) return

        var id = 0
        selections.forEach { if (it.isSelect) id = it.id }
        getOfferByCategory(id)
    }

    /**
     * The query keeps insertion order, e.g. targetId "12" and building 7 give
     * buildingProjectId=12, offerCategoryId=1, buildingId=7. If no cached entry matches, the title
     * is left as it was and every flag is cleared. The loading state is set before the request
     * goes out.
     */
    private fun getOfferByCategory(buildingId: Int) {
        val query = LinkedHashMap<String, String>()
        query["buildingProjectId"] = targetId.toString()
        query["offerCategoryId"] = 1.toString()
        query["buildingId"] = buildingId.toString()
        buildingSelectionCached?.forEach {
            if (buildingId == it.id) {
                viewState.setSelectionTitle(it.title)
                it.isSelect = true
            } else
                it.isSelect = false
        }
        viewState.offerApartmentLoading()
        interactor.getOfferByCategory(query)
    }

    /**
     * Text fields are set first, and the metro row is hidden when the metro is null or empty. The
     * map gets a marker and is zoomed to the marker's coordinates. Each init helper hides its own
     * section when its data is empty, the follow-up requests start after that, and showContent
     * comes last, once all views are appended.
     */
    private fun fillScreen(data: ProjectDetailsData) {
        viewState.setTitleText(data.title)
        viewState.setAddressText(data.address)
        viewState.setUndergroundText(data.metro)
        viewState.setTimeToMetroOnCar(data.timeToMetroOnCar)
        viewState.setDescriptionText(data.description)
        viewState.initCallButton(data.phoneNumber)

        if (data.metro.isNullOrEmpty()) {
            viewState.setMetroLayVisibility(View.GONE)
        }

        viewState.addMapMarker(data.mapMarker)
        viewState.zoomMap(data.mapMarker.lat, data.mapMarker.lon)
        viewState.initInfrastructureButton(data.infrastructureLink)

        initCards(data.tiles)
        initAdvantages(data.advantages)
        initTags(data.tags)
        initImages(data.images)
        initDocuments(data.documents)
        initOffice(data.offices)
        initBuildingProgress(data.buildingProgress)

        checkBuildSuggestions(data.hasFlats)
        checkSimilarProjects(data.hasSimilarBuildingProjects)

        viewState.showMortgageCalculatorButton(data.mortgageCalculator, data.mortgageCalculatorLink)

        viewState.showContent()
    }

    /**
     * A null flag counts as false, and a missing target id also hides the container instead of
     * sending the request.
     */
    private fun checkSimilarProjects(hasSimilarBuildingProjects: Boolean?) {
        if (hasSimilarBuildingProjects == true && targetId != null)
            interactor.getSimilarProjects(targetId!!)
        else
            viewState.hideSimilarProjectContainer()
    }

    private fun checkBuildSuggestions(hasFlats: Boolean) {
        if (hasFlats) {
            getBuildingSelection()
        } else {
            viewState.hideOfferApartmentContainer()
        }
    }

    private fun initBuildingProgress(buildingProgressData: BuildingProgressData?) {
        viewState.showBuildingProgress(buildingProgressData)
    }

    /**
     * The container weight is set to the tile count so the tiles share the row. A tile click opens
     * the offers screen with its category and this project's id, and the query from the click is
     * not used.
     */
    private fun initCards(tiles: List<OfferTypeItem>?) {

        if (!tiles.isNullOrEmpty()) {
            viewState.setTilesContainerWeight(tiles.size)
            for (tile in tiles) {
                viewState.addViewToTilesContainer(createItemOfferView(
                    tile,
                    tiles.size,
                    object : OfferButtonsListener {
                        override fun onClick(titleText: String?, offerCategoryId: Int, query: String?) {
                            openObjectDetails(
                                OffersScreenModel(
                                    categoryId = offerCategoryId,
                                    buildingProjectId = targetId,
                                    title = titleText
                                )
                            )
                        }
                    })
                )
            }

        } else {
            viewState.setTileContainerVisibility(View.GONE)
        }
    }

    /**
     * tile_view is inflated without a parent, so its layout params are set by hand: full width,
     * wrap height, weight 1. A tile with no icon hides the image and shifts the title and
     * description 20dp from the start edge.
     */
    private fun createItemOfferView(
        item: OfferTypeItem,
        itemsSize: Int,
        listener: OfferButtonsListener
    ): View {

        val root = LayoutInflater.from(context).inflate(R.layout.tile_view, null)
        val param = LinearLayout.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT, 1f
        )

        val layItem = root.findViewById<ConstraintLayout>(R.id.lay)
        val image = root.findViewById<ImageView>(R.id.image)
        val title = root.findViewById<TextView>(R.id.title)
        val count = root.findViewById<TextView>(R.id.count)
        val description = root.findViewById<TextView>(R.id.description)

        if (item.icon == null)
            image.visibility = View.GONE
        if (item.icon != null) Glide.with(context).load(item.icon).into(image) else {
            image.visibility = View.GONE
            val itemTitleParams = title.layoutParams as ConstraintLayout.LayoutParams

            itemTitleParams.marginStart = ScreenUtil.toDP(20)

            val itemDesParams = description.layoutParams as ConstraintLayout.LayoutParams

            itemDesParams.marginStart = ScreenUtil.toDP(20)
        }

        title.apply {
            this.isSingleLine = true
            this.ellipsize = TextUtils.TruncateAt.END
            this.text = item.title
        }

        // The badge is shown only when it is neither null nor empty.
        item.badge.let {
            count.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            count.text = it
        }

        // An empty subtitle hides the description line but still assigns the empty text.
        description.visibility = if (item.subtitle.isEmpty()) View.GONE else View.VISIBLE
        description.text = item.subtitle

        // A tile without an action gets a grey icon tint and no click listener, so tapping it does
        // nothing.
        if (item.action.isNullOrEmpty())
            image.setColorFilter(Color.parseColor("#888888"))
        else
            layItem.setOnClickListener(item.offerCategoryId.createItemOfferViewClickListener(item, listener, item.title))

        // With more than three tiles in the row, the title and description are asked to measure
        // again.
        if (itemsSize > 3) {
            description.requestLayout()
            title.requestLayout()
        }

        root.layoutParams = param
        return root
    }

    /**
     * The click reports the tile title and category id, and the query is the action joined
     * directly to apiQuery, e.g. "offers" and "?page=1" give "offers?page=1".
     */
    private fun Int.createItemOfferViewClickListener(item: OfferTypeItem, listener: OfferButtonsListener, title: String?): View.OnClickListener {

        return View.OnClickListener {
            listener.onClick(title, item.offerCategoryId, item.action + item.apiQuery)
        }
    }

    fun openObjectDetails(offersScreenModel: OffersScreenModel) {
        viewState.goObjectDetails(offersScreenModel)
    }

    /**
     * Suggestion tiles use the same tile builder, but a click passes the query with every '?'
     * removed, e.g. "?rooms=2" becomes "rooms=2". The building picker is shown only when the
     * cached list has more than one entry and is hidden when no list is cached. An empty result
     * hides the container and shows the placeholder if one was sent.
     */
    private fun initSuggestions(suggestionsData: SuggestionsData) {

        if (!suggestionsData.suggestions.isNullOrEmpty()) {
            viewState.setSuggestionContainerWeight(suggestionsData.suggestions!!.size)
            for (suggestion in suggestionsData.suggestions!!) {
                viewState.addViewToSuggestionContainer(createItemOfferView(
                    suggestion,
                    suggestionsData.suggestions!!.size,
                    object : OfferButtonsListener {
                        override fun onClick(titleText: String?, offerCategoryId: Int, query: String?) {
                            openObjectDetails(
                                OffersScreenModel(
                                    categoryId = offerCategoryId,
                                    query = query?.replace("?", ""),
                                    title = titleText
                                )
                            )
                        }
                    }))

            }
            viewState.offerApartmentLoaded()
            buildingSelectionCached?.let { viewState.buildingSelectionVisibility(it.size > 1) }
                ?: viewState.buildingSelectionVisibility(false)
        } else {
            viewState.suggestionContainerVisibility(false)
            suggestionsData.placeholder?.let { viewState.showSuggestionPlaceholder(it) }
        }
    }

    /**
     * Inflates one feature row per advantage string, in list order, and appends each to the
     * characters list.
     */
    private fun initAdvantages(advantages: List<String>?) {
        if (advantages.isNullOrEmpty())
            viewState.setCharactersOptionVisibility(View.GONE)
        else {
            for (advantage in advantages) {
                val root = LayoutInflater.from(context).inflate(R.layout.feature_view, null)
                val title = root.findViewById<TextView>(R.id.title)
                title.text = advantage
                viewState.addViewToCharactersList(root)
            }
        }
    }

    /**
     * Tags are laid straight into tagsContainer by the adapter using the screen width, a 64dp
     * size, the theme's primary colour and the target id. A tag click opens the promotion list for
     * the id it reports, and the show-all callback does nothing.
     */
    private fun initTags(tags: List<TagItem>?) {
        if (tags.isNullOrEmpty())
            viewState.setTagsContainerVisibility(View.GONE)
        else {
            tagItems.addAll(tags)
            val adapter = BrendTagsAdapter(
                context,
                screenWidth,
                ScreenUtil.toDP(64)
            )
            adapter.setOnBrandTagsAdapterClickListener(object : BrendTagsAdapter.OnBrandTagsAdapterClickListener {
                override fun promotionOnClick(projectBuildingId: String) {
                    viewState.openPromotionList(projectBuildingId)
                }

                override fun showAll() {
                }
            })
            adapter.setColorStyle(BrendTagsAdapter.ColorStyle.OUTLINE)
            adapter.createForLayout(
                tagsContainer, tagItems,
                ThemeColorUtil.getPrimaryColor(),
                targetId
            )

        }
    }

    /**
     * URLs are collected in image order, and a click opens the viewer on the full list at the
     * clicked position. A null or empty list leaves the section untouched rather than hiding it.
     */
    private fun initImages(images: List<ProjectImageItem>?) {
        if (!images.isNullOrEmpty()) {

            val projectStringIMages = ArrayList<String>()
            for (pImage in images) {
                projectStringIMages.add(pImage.url)
            }


            val adapter = ConstructionImagesAdapter(
                ConstructionImagesAdapter.ImageAdapterType.DETAIL_PROJECT,
                projectStringIMages,
                ImageView.ScaleType.CENTER_CROP
            )
            adapter.setOnImageClickListener(object : ConstructionImagesAdapter.OnImageClickListener {
                override fun onClick(url: String, position: Int) {
                    viewState.openImgs(projectStringIMages, position)
                }

            })

            viewState.initImagesRecycler(adapter)
        }
    }

    /**
     * Each document row shows the document title with its description line hidden, and a click
     * opens the file's URL under the file's name.
     */
    private fun initDocuments(documents: List<ProjectDocument>?) {
        if (documents.isNullOrEmpty()) {
            viewState.setDocumentsOptionVisibility(View.GONE)
            return
        } else {
            for (document in documents) {
                val url = document.file.url
                val fileName = document.file.name
                val documentName = document.title
                val root = LayoutInflater.from(context).inflate(R.layout.document_item, null)
                val lay = root.findViewById<RelativeLayout>(R.id.layout)
                val fileNameView = root.findViewById<TextView>(R.id.name)
                val description = root.findViewById<TextView>(R.id.description)
                description.visibility = View.GONE
                fileNameView.text = documentName
                lay.setOnClickListener(url.initDocumentsClickListener(fileName, this))
                viewState.addViewToDocumentsList(root)
            }
        }
    }

    /**
     * With more than one office every item is marked as a card and the menu uses the plural
     * heading; a single office gets the singular one.
     */
    private fun initOffice(offices: ArrayList<SalesOfficeCardItem>?) {
        if (!offices.isNullOrEmpty()) {
            for (offer in offices)
                offer.isCard = offices.size > 1

            viewState.setOfficesSales(offices)
            viewState.setOfficesMenuText(if (offices.size > 1) "Офисы продаж" else "Офис продаж")
        } else
            viewState.setOfficeOptionVisibility(View.GONE)
    }

    /**
     * A non-null calculator object selects the native calculator, given the target id as an Int or
     * 0 when it is null. Otherwise the web view opens with the link, which may be null.
     */
    fun openMortgageCalculator(mortgageCalculator: MortgageCalculator?, mortgageCalculatorLink: String?) {
        mortgageCalculator?.let {
            viewState.showNativeMortgageCalculator(targetId?.toInt() ?: 0)
        } ?: viewState.showWebViewMortgageCalculator(mortgageCalculatorLink)
    }

    /**
     * A null id is ignored and nothing opens.
     */
    fun openSimilarProject(id: String?) {
        id?.let {
            viewState.showSimilarProject(id)
        }
    }

    fun openInfrastructure(infrastructureLink: String) {
        viewState.showInfrastructure(infrastructureLink)
    }

    /**
     * The receiver is the document URL, which is opened together with the given file name.
     */
    private fun String.initDocumentsClickListener(name: String, presenter: ProjectDetailsPresenter) : View.OnClickListener
    {
        return View.OnClickListener {
            viewState.openDocument(this, name)
        }
    }

    /**
     * The query defaults to null. Card tiles ignore it, while suggestion tiles pass it into the
     * offers screen model.
     */
    private interface OfferButtonsListener {
        fun onClick(titleText: String?, offerCategoryId: Int, query: String? = null)
    }

    /**
     * Opens the offers screen for this project in category 1 with no query, the same category used
     * for the building offer requests.
     */
    fun openAllSuggestion() {
        openObjectDetails(OffersScreenModel(
            buildingProjectId = targetId,
            categoryId = 1,
            title = "Квартиры"
        ))
    }
}
