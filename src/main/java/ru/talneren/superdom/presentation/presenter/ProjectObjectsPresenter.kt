/*
 * Drives a paged list of offers with filters and sorting. Init injects dependencies, builds the
 * adapter, takes any preset query as the filters and registers the interactor callbacks. Loads go
 * through loadObjects, which sends the filters, the sort and the paging offset to the offers
 * interactor. The result comes back through the listener to fillScreen, which stores the next
 * offset and fills the adapter. The filters, sort, fromRow and isLoading fields are shared by
 * every load path. Any change to filters or sort goes through clearObjects so that paging restarts
 * from row zero.
 */
package ru.talneren.superdom.presentation.presenter

import android.content.Context
import android.view.View

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.queryStringToMap
import ru.talneren.superdom.data.http.model.response.data.OffersData
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.domain.interactor.boundary.OffersInteractor
import ru.talneren.superdom.domain.interactor.boundary.SortingInteractor
import ru.talneren.superdom.domain.listener.OffersListener
import ru.talneren.superdom.domain.listener.SortingListener
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectsView
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter
import ru.talneren.superdom.presentation.model.OffersScreenModel
import ru.talneren.superdom.presentation.screens.public_zone.PZScreens

class ProjectObjectsPresenter(
    private val context: Context,
    private val screenModel: OffersScreenModel
) : MvpPresenter<ProjectObjectsView>() {

    @Inject
    lateinit var offersInteractor: OffersInteractor
    @Inject
    lateinit var sortingInteractor: SortingInteractor
    @Inject
    lateinit var router: Router

    var user = MyApplication.getInstance().getUser_2()

    private val adapter: ProjectObjectsAdapter

    private var objectItems = ArrayList<ProjectObjectItem?>()

    /**
     * Stops loadObjects from sending a second request while one is in flight. fillScreen and
     * clearObjects reset it.
     */
    private var isLoading: Boolean = false
    /**
     * Row offset of the next page: 0 for the first page, then the server's nextRow. A value of -1
     * means there are no more pages and blocks further loads.
     */
    private var fromRow: Int = 0
    /**
     * Query strings that queryStringToMap parses each time a page is requested.
     */
    private var filters = ""
    private var sort = ""

    var action: String? = null
    var screenWidth: Int = 0
    /**
     * Set once the filters screen has been opened. After that, showFilters only makes the filter
     * view visible and does not navigate again.
     */
    private var filterIsOpened = false
    /**
     * Adapter position of the last item opened. onItemResult removes that item after a booking
     * goes through.
     */
    private var SELECTED_POSITION = 0

    init {
        // This must run first, because setListener and every load use the injected interactors and
        // router, which stay lateinit until this call.
        MyApplication.getAppComponent().inject(this)

        initView()

        adapter = ProjectObjectsAdapter(context)
        adapter.setOnRecyclerViewClickListener(object : ProjectObjectsAdapter.OnRecyclerViewClickListener {

            override fun onItemClick(item: ProjectObjectItem, position: Int) {
                // Uses the screen's project id when there is one, otherwise the item's own
                // buildingProjectId.
                screenModel.buildingProjectId?.let { viewState.openDetails(item.id.toString(), it) } ?: viewState.openDetails(item.id.toString(), item.buildingProjectId.toString())
                SELECTED_POSITION = position
            }
        })

        viewState.initObjectsRecycler(adapter)
        viewState.setPageTitle(screenModel.getTitle())

        filters = screenModel.query ?: ""

        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        if (screenModel.isNewFilterOpen)
            viewState.showFiltersAlert(0)
        else
            viewState.showFiltersAlert(8)
        setListener()
    }

    private fun initView() {
        if (!screenModel.isVisibleFiltersButtons)
            viewState.hideButtonsLayout()
    }

    private fun setListener() {
        offersInteractor.setListener(object : OffersListener {
            override fun offersLoadedSuccess(data: OffersData) {
                fillScreen(data)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showError()
                viewState.setErrorMessage(message)
            }
        })

        sortingInteractor.setListener(object : SortingListener {
            override fun sortedLoadedSuccess(items: List<ModalFilterItem>) {
                fillSorted(items)
            }

            override fun onLoadingError(title: String?, message: String?) {
            }
        })
    }

    /**
     * Full reload: resets paging, then requests the sort options and the first page using the
     * current filters and sort.
     */
    fun loadDataAsFirst() {
        clearObjects()
        viewState.showProgress()
        loadData(filters, sort)
    }

    private fun clearObjects() {

        viewState.hidePaginationLoad()
        viewState.setHasNext(true)
        isLoading = false
        fromRow = 0
        objectItems.clear()
        adapter.clearAdapter()
    }

    /**
     * Replaces the filters and the sort and restarts paging. Unlike applySort, it also reloads the
     * sort options.
     */
    private fun applyFilters(filters: String, sort: String) {
        this.filters = filters
        this.sort = sort
        clearObjects()
        loadData(filters, sort)
    }

    /**
     * A null filters argument keeps the current filters. Only objects are reloaded here, not the
     * sort options.
     */
    fun applySort(filters: String?, sort: String) {

        if (filters != null)
            this.filters = filters

        this.sort = sort
        clearObjects()
        loadObjects(this.filters, this.sort)
    }

    /**
     * Stores the values without loading. The next load that reads the fields uses them.
     */
    fun setFilters(filters: String, sort: String) {
        this.filters = filters
        this.sort = sort
    }

    fun showFilters() {
        if (!filterIsOpened) {
            val params = HashMap<String, Any>()
            screenModel.promotionId?.let { params.put("promotionId", it) }
            // categoryId is converted to Int for the filters screen, while loadObjects sends it as
            // a string.
            screenModel.categoryId?.let { params.put("offerCategoryId", it.toInt()) }
            screenModel.buildingProjectId?.let { params.put("buildingProjectId", it) }

            router.navigateTo(PZScreens.Filters(null, "offers", params))
            filterIsOpened = true
        } else
            viewState.filterVisibility(View.VISIBLE)
    }

    private fun loadSorted() {
        sortingInteractor.getSorted()
    }

    private fun fillSorted(sorted: List<ModalFilterItem>) {
        // An empty sort list hides the sort button instead of showing it with no options.
        if (sorted.isEmpty())
            viewState.hideSortButton()
        else
            viewState.initSortButton(sorted)
    }

    fun loadData(filters: String, sort: String) {
        loadSorted()
        loadObjects(filters, sort)
    }

    fun onItemResult(isBookingProceed: Boolean) {
        if (isBookingProceed)
            adapter.removeItem(SELECTED_POSITION)
    }

    private fun loadObjects(filters: String, sort: String) {
        // Skips the request while a page is loading or after the last page. For example, once
        // nextRow is -1, loadPagination sends nothing until clearObjects sets fromRow back to 0.
        if (!isLoading && fromRow != -1) {
            isLoading = true
            viewState.showProgress()

            // Query parameters from filters and sort, then screen-specific ones
            val params = LinkedHashMap<String, String>()
            // Later puts override earlier ones: a sort key equal to a filter key wins, and the
            // screen model's ids override both.
            queryStringToMap(filters).forEach { params[it.key] = it.value }
            queryStringToMap(sort).forEach { params[it.key] = it.value }
            screenModel.categoryId?.let { params.put("offerCategoryId", it.toString()) }
            screenModel.buildingProjectId?.let { params.put("buildingProjectId", it) }
            screenModel.promotionId?.let { params.put("promotionId", it.toString()) }
            // Added last, so no filter or sort string can replace the paging offset.
            params["fromRow"] = fromRow.toString()

            offersInteractor.getOffers(params)
        }
    }

    fun fillScreen(data: OffersData) {

        // The !! throws if nextRow is null. -1 marks the final page.
        fromRow = data.nextRow!!
        if (fromRow == -1) {
            viewState.setHasNext(false)
            viewState.hidePaginationLoad()
        }

        isLoading = false
        // This check applies to each response, so an empty later page also shows the placeholder
        // and hides the filter and sort buttons.
        if (data.items.isNullOrEmpty()) {
            viewState.setPlaceholderData(data.placeholder?.title, data.placeholder?.description,data.placeholder?.emoji )
            viewState.setPlaceholderVisibility(View.VISIBLE)
            viewState.hideFiltersButton()
            viewState.hideSortButton()

        } else {
            viewState.setPlaceholderVisibility(View.GONE)
            adapter.updateObjects(data.items!!)
        }
        isLoading = false
        viewState.showContent()
    }

    /**
     * Requests the next page with the stored filters and sort. The pagination indicator is shown
     * even when loadObjects skips the request.
     */
    fun loadPagination() {
        loadObjects(filters, sort)
        viewState.showContent()
        viewState.showPaginationLoad()
    }

    /**
     * Takes the result from the filters screen. A non-null query becomes the new filters and shows
     * the alert, while null clears the filters. The sort is reset in both cases.
     */
    fun hideFilterApplyResults(query: String?) {
        viewState.filterVisibility(View.GONE)
        if (query != null) {
            viewState.showFiltersAlert(0)
            applyFilters(query, "")
        } else {
            applyFilters("", "")
            viewState.showFiltersAlert(8)
        }
    }

    fun saveSearchButtonState(filterFavoriteId: String?) {
        // A non-null favorite id means the current search is already saved.
        if (filterFavoriteId != null)
            viewState.savedSearchButtonStatePressed()
        else
            viewState.savedSearchButtonStateUnpressed()
    }

    fun saveSearchOnSave() {
        viewState.showSaveSearchDialogStatus("Поиск добавлен избранное")
    }

    fun saveSearchOnUpdate() {
        viewState.showSaveSearchDialogStatus("Поиск успешно обновлен")
    }

    fun saveSearchButtonCheckVisibility(filterScreenData: OffersScreenModel?) {
        // The button is visible only when the given model has a form.
        viewState.saveSearchButtonVisibility(filterScreenData?.form != null)
    }

    fun saveSearch() {
        // Users flagged with needAuthOnFavorites are sent to authorization instead of the save
        // editor.
        if (user.needAuthOnFavorites) {
            viewState.goAuthForToAddInFavorite()
        } else {
            viewState.showSaveSearchEditor()
        }
    }

    fun openFilters() {
        // In new-filter mode the view goes back to its existing filters; otherwise it opens the
        // filters view.
        if (screenModel.isNewFilterOpen)
            viewState.returnFilters()
        else
            viewState.showFilters()
    }
}
