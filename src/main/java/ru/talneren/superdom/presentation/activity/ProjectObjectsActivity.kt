/*
 * Shows a paged list of offers driven by ProjectObjectsPresenter, with sorting, a filters panel in
 * navFragmentContainer and a save-search button. Its state lives in screenModel, which is taken
 * from the saved bundle, then the launching intent, then a default. The presenter is built from
 * screenModel and saved searches read it. The presenter calls back through the ProjectObjectsView
 * methods to switch progress, content, error, placeholder and buttons. Scrolling near the end asks
 * for the next page, and hidePaginationLoad re-arms that. Filter results arrive on the EventBus,
 * are merged into screenModel and are then applied by the presenter.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator

import javax.inject.Inject

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem
import ru.talneren.superdom.databinding.ActivityProjectObjectsBinding
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectsView
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.dialog.SaveSearchSuccessDialog
import ru.talneren.superdom.presentation.dialog.SearchSavedEditorBottomSheetDialog
import ru.talneren.superdom.presentation.model.OffersScreenModel
import ru.talneren.superdom.presentation.presenter.ProjectObjectsPresenter

/**
 * The offers list (flats, parking places…) of a project, a promotion or a filter: sorting, the
 * filters screen (shown over the list), paging and saving the search.
 */
class ProjectObjectsActivity : MvpAppCompatActivity(), ProjectObjectsView {

    /**
     * Filled by the app component at the start of onCreate. The navigator is attached to it only
     * between onResumeFragments and onPause.
     */
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @InjectPresenter
    lateinit var presenter: ProjectObjectsPresenter

    /**
     * Moxy builds the presenter inside super.onCreate. By then screenModel has already been read
     * from the bundle or intent, because onCreate assigns it first.
     */
    @ProvidePresenter
    fun providePresenter(): ProjectObjectsPresenter = ProjectObjectsPresenter(this, screenModel)

    private lateinit var binding: ActivityProjectObjectsBinding
    /**
     * Lazy, so the AppNavigator is created on first attach. Fragments it opens go into
     * navFragmentContainer, the container that filterVisibility and onBackPressed show and hide.
     */
    private val navigator by lazy { AppNavigator(this, R.id.navFragmentContainer) }

    private var screenModel: OffersScreenModel = OffersScreenModel()

    /**
     * Updated by the presenter through setHasNext. Once false, scrolling no longer asks for more
     * pages.
     */
    private var hasNext = true
    /**
     * Set just before a page request and cleared only in hidePaginationLoad. While true, further
     * scroll events cannot start a second request.
     */
    private var isPaginationLoading = false
    /**
     * Empty until initSortButton supplies items. While empty, chooseSort returns without showing a
     * dialog.
     */
    private var sorts: List<ModalFilterItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        MyApplication.getAppComponent().inject(this)
        // The bundle wins, so a recreated activity keeps filters merged by keepFilterResult. The
        // intent's model only seeds a fresh start. An absent or wrongly typed value falls through
        // to an empty OffersScreenModel.
        screenModel = savedInstanceState?.getSerializable(OFFERS_SCREEN_DATA_MODEL) as? OffersScreenModel
            ?: intent.getSerializableExtra(OFFERS_SCREEN_DATA_MODEL) as? OffersScreenModel ?: OffersScreenModel()
        // The theme is set before super.onCreate and setContentView, so the inflated views pick up
        // the dark style.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityProjectObjectsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        // Registered here and unregistered in onDestroy, so filter results are received for the
        // whole life of the activity, including while it is paused.
        EventBus.getDefault().register(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // Restarts loading from the first page.
        binding.updateButton.setOnClickListener { presenter.loadDataAsFirst() }
        binding.filtersButtonContainer.setOnClickListener { presenter.openFilters() }
        binding.sortButtonContainer.setOnClickListener { chooseSort() }
        binding.saveSearchButton.setOnClickListener { presenter.saveSearch() }
        binding.objectsRecycler.layoutManager = LinearLayoutManager(this)
        binding.objectsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Asks for the next page only when scrolling down, more pages exist, no request is
                // running, and the last visible row is among the last three. With 20 items,
                // visible position 17 or higher triggers the request (17 >= 20 - 3). Position 16
                // does not.
                if (dy > 0 && hasNext && !isPaginationLoading &&
                    manager.findLastVisibleItemPosition() >= manager.itemCount - 3
                ) {
                    // The flag is raised before the call, so scroll events during the request do
                    // not start another one.
                    isPaginationLoading = true
                    presenter.loadPagination()
                }
            }
        })

        // Sets the save-search button from screenModel. Its favorite id stays null until a search
        // has been saved.
        presenter.saveSearchButtonCheckVisibility(screenModel)
        presenter.saveSearchButtonState(screenModel.filterFavoriteId)
        // Data is loaded only on a fresh start, not when the activity is restored from a saved
        // state.
        if (savedInstanceState == null) presenter.loadDataAsFirst()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone commands issued while no navigator is set are held by the holder and run once
        // this navigator is attached again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads first, so the merged filter state
        // survives recreation.
        outState.putSerializable(OFFERS_SCREEN_DATA_MODEL, screenModel)
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate. Without it the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN delivery means the handler runs on the UI thread, so it can touch views and the
     * presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.eventType) {
            BusEventType.HIDE_FILTER_SHOW_OFFERS_RESULTS -> {
                // The filter's query, form and title are what a saved search stores.
                (event.getValue("offers_screen_data_model") as? OffersScreenModel)?.let { keepFilterResult(it) }
                // The presenter receives null when the query value is absent or not a String.
                presenter.hideFilterApplyResults(event.getValue("project_filter_query") as? String)
            }
            else -> {}
        }
    }

    /**
     * Builds a new model that takes query, titleForSaving and form from the filter result and
     * everything else from the current model. For the favorite id, the result's value is used when
     * present. For example, a result with filterFavoriteId null keeps a previously saved id. The
     * save-search button visibility is then re-checked against the new model.
     */
    private fun keepFilterResult(result: OffersScreenModel) {
        val kept = screenModel
        screenModel = OffersScreenModel(
            kept.isVisibleFiltersButtons, result.query, kept.sorts, result.titleForSaving, result.form,
            result.filterFavoriteId ?: kept.filterFavoriteId, kept.isNewFilterOpen, kept.promotionId,
            kept.buildingProjectId, kept.categoryId, kept.getTitle()
        )
        presenter.saveSearchButtonCheckVisibility(screenModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the details screen is handled. A missing intent or extra counts
        // as false for isBookingProceed.
        if (requestCode == DETAILS_REQUEST && resultCode == RESULT_OK) {
            presenter.onItemResult(data?.getBooleanExtra("isBookingProceed", false) ?: false)
        }
    }

    override fun onBackPressed() {
        // Back first closes the filters panel when it is showing. Only a second back leaves the
        // screen.
        if (binding.navFragmentContainer.visibility == View.VISIBLE) {
            binding.navFragmentContainer.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    private fun chooseSort() {
        if (sorts.isEmpty()) return
        val dialog = MySelectDialog(this)
        dialog.setTitle(getString(R.string.offers_sort_title))
        // Items with a null title appear as empty rows.
        dialog.setItems(sorts.map { it.title ?: "" })
        dialog.setOnItemSelectedListener { position ->
            sorts.forEachIndexed { index, item -> item.isSelected = index == position }
            presenter.applySort(null, sorts[position].value ?: "")
        }
        dialog.show()
    }

    override fun initObjectsRecycler(adapter: ProjectObjectsAdapter?) {
        binding.objectsRecycler.adapter = adapter
    }

    override fun setPageTitle(title: String?) {
        binding.pageTitle.text = title
    }

    override fun hideButtonsLayout() {
        binding.buttonsLayout.visibility = View.GONE
    }

    override fun showFiltersAlert(visibility: Int) {
        binding.filtersAlert.visibility = visibility
    }

    override fun filterVisibility(visibility: Int) {
        binding.navFragmentContainer.visibility = visibility
    }

    override fun initSortButton(sorts: List<ModalFilterItem>?) {
        // A null list becomes empty. The button is then visible, but chooseSort does nothing.
        this.sorts = sorts ?: emptyList()
        binding.sortButtonContainer.visibility = View.VISIBLE
    }

    override fun hideSortButton() {
        binding.sortButtonContainer.visibility = View.GONE
    }

    override fun hideFiltersButton() {
        binding.filtersButtonContainer.visibility = View.GONE
    }

    override fun setHasNext(hasNext: Boolean) {
        this.hasNext = hasNext
    }

    override fun showPaginationLoad() {
        binding.paginationProgressBar.visibility = View.VISIBLE
    }

    override fun hidePaginationLoad() {
        // Clears the flag that onScrolled checks, so the next scroll near the end can request
        // another page.
        isPaginationLoading = false
        binding.paginationProgressBar.visibility = View.GONE
    }

    override fun setPlaceholderData(title: String?, description: String?, emoji: String?) {
        binding.placeholderTitle.text = title
        binding.placeholderDesc.text = description
        binding.placeholderImage.text = emoji
    }

    override fun setPlaceholderVisibility(visibility: Int) {
        binding.placeholderLayout.visibility = visibility
    }

    override fun setErrorMessage(message: String?) {
        binding.errorText.text = message
    }

    override fun saveSearchButtonVisibility(isVisible: Boolean) {
        binding.saveSearchButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun savedSearchButtonStatePressed() {
        binding.saveSearchButton.isSelected = true
    }

    override fun savedSearchButtonStateUnpressed() {
        binding.saveSearchButton.isSelected = false
    }

    override fun openDetails(offerId: String, buildingProjectId: String?) {
        // DETAILS_REQUEST links this launch to the result check in onActivityResult.
        startActivityForResult(
            Intent(this, ProjectObjectDetailsActivity::class.java)
                .putExtra("targetId", offerId)
                .putExtra("projectId", buildingProjectId)
                .putExtra("react", false),
            DETAILS_REQUEST
        )
    }

    override fun showSaveSearchDialogStatus(title: String) {
        val dialog = SaveSearchSuccessDialog(this, title)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun goAuthForToAddInFavorite() {
        startActivity(NewRegistrationActivity.newInstance(this, true))
    }

    override fun showSaveSearchEditor() {
        // The editor opens with the current title, the form (an empty list when null) and the
        // favorite id. Its callbacks keep screenModel.filterFavoriteId in step with the button
        // state.
        val dialog = SearchSavedEditorBottomSheetDialog(
            screenModel.titleForSaving,
            screenModel.form ?: arrayListOf(),
            screenModel.filterFavoriteId
        )
        dialog.actionListener = object : SearchSavedEditorBottomSheetDialog.SearchSaveEditorActionListener {
            override fun onSuccessSave(filterFavoriteId: String) {
                // Stored in screenModel, so onSaveInstanceState keeps it and a later editor opens
                // on the saved search.
                screenModel.filterFavoriteId = filterFavoriteId
                presenter.saveSearchButtonState(filterFavoriteId)
                presenter.saveSearchOnSave()
            }

            override fun onDelete() {
                // After a delete, the model and the button both return to the unsaved state.
                screenModel.filterFavoriteId = null
                presenter.saveSearchButtonState(null)
            }

            override fun onUpdate() {
                presenter.saveSearchOnUpdate()
            }
        }
        dialog.show(supportFragmentManager, "SearchSavedEditorBottomSheetDialog")
    }

    override fun returnFilters() {
        finish()
    }

    override fun showFilters() {
        // The panel is made visible here. onBackPressed or filterVisibility hides it again.
        binding.navFragmentContainer.visibility = View.VISIBLE
        presenter.showFilters()
    }

    override fun showProgress() {
        // Skips the full-screen progress when rows are already shown, so a reload keeps the list
        // on screen. A missing adapter counts as zero rows.
        if ((binding.objectsRecycler.adapter?.itemCount ?: 0) > 0) return
        binding.progressLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    companion object {
        const val OFFERS_SCREEN_DATA_MODEL = "offers_screen_data_model"
        /**
         * Request code 0 ties openDetails to the check in onActivityResult.
         */
        private const val DETAILS_REQUEST = 0
    }
}
