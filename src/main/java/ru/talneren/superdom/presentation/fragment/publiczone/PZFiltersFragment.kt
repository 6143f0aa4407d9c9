/*
 * Shows the public-zone filter screen: the presenter fills in the filter-type tabs, the filter
 * form and the result button through the PZFiltersView methods, and this fragment draws them and
 * passes user changes back to the presenter. FilterAdapter builds the form rows into
 * filterContainer and reports actions to a FilterActionListener bound to this fragment. The
 * presenter also pushes the query, form, title and favourite id, which the fragment keeps and
 * hands to showResults when the result button is tapped. Results either open the offer list
 * through the router or are posted on the EventBus. Picking values in a select works in three
 * steps: selectOpened records the target, showDetailsSelectFilter opens the picker, and
 * valuePicked writes the answer back.
 */
package ru.talneren.superdom.presentation.fragment.publiczone

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.terrakok.cicerone.Router
import com.google.android.material.tabs.TabLayout

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.greenrobot.eventbus.EventBus

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem
import ru.talneren.superdom.data.http.model.response.item.ServiceFormValueItem
import ru.talneren.superdom.databinding.PzFragmentFiltersBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.domain.model.public_zone.FilterSection
import ru.talneren.superdom.domain.model.public_zone.ItemTypeButton
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel
import ru.talneren.superdom.presentation._common.BackButtonListener
import ru.talneren.superdom.presentation.activity.boundary.PZFiltersView
import ru.talneren.superdom.presentation.adapter.publiczone.FilterAdapter
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePZFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DetailsSelectFilterFragment
import ru.talneren.superdom.presentation.model.OffersScreenModel
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter
import ru.talneren.superdom.presentation.screens.public_zone.PZScreens
import ru.talneren.superdom.presentation.widget.publiczone.filters.ActionListener

/**
 * Acts as the Moxy view for PZFiltersPresenter, and as a BackButtonListener it takes over the
 * system back press.
 */
class PZFiltersFragment :
    BasePZFragment<PzFragmentFiltersBinding>(PzFragmentFiltersBinding::inflate), PZFiltersView,
    BackButtonListener {

    /**
     * Injected in onCreate; used for the picker's result listener and for opening the offer list.
     */
    @Inject
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: PZFiltersPresenter

    /**
     * Both arguments are optional and are null when getNewInstance was called without them.
     */
    @ProvidePresenter
    fun providePresenter() = PZFiltersPresenter(
        arguments?.getString(TYPE_QUERY),
        arguments?.getSerializable(REQUEST_QUERY) as HashMap<String, Any>?
    )

    /**
     * Assigned only in fillFilters, so valuePicked needs fillFilters to have run first.
     */
    lateinit var filterAdapter: FilterAdapter

    private var query: String? = null
    /**
     * Stays null until a tab is selected. While it is null, the go-back button, the result button
     * and onBackPressed do nothing.
     */
    private var currentFilterType: String? = null
    private lateinit var updateFilter: PublishSubject<Int>
    /**
     * Starts true and is replaced by each fillButton call. A result tap is ignored while it is
     * false.
     */
    private var buttonIsActive = true
    private var titleForSaving: String? = null
    /**
     * formCached, query, titleForSaving and filterFavoriteId are values the presenter pushes; the
     * result button passes them unchanged to showResults.
     */
    private var formCached: ArrayList<DynamicResultFormItem<Any>>? = null
    private var sorts: ArrayList<ModalFilterItem>? = null
    private var filterFavoriteId: String? = null
    private var region: String? = null
    /**
     * selectForm and selectForms are the select being edited and its sections, kept from
     * selectOpened until the picker answers.
     */
    private var selectForm: ServiceFormItem? = null
    private var selectForms: ArrayList<FilterSection>? = null

    val user = User()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router is already set when the base class
        // starts.
        MyApplication.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // region is read first so it is set by the time a listener or presenter call passes it on.
        initValues()
        setListener()
        initViews()
    }

    private fun initViews() {
        measureBottomSpace()
    }

    private fun measureBottomSpace() {
        // Posting defers the measurement until after layout; before layout resultButton.top is
        // still 0.
        Handler(Looper.getMainLooper()).post {
            // The spacer height is the result button's top converted with pxToDp, plus toDP(20);
            // it is applied as the height of bottomSpace.
            val bottomSpace =
                ScreenUtil.pxToDp(binder.resultButton.top) + ScreenUtil.toDP(20)
            binder.bottomSpace.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    bottomSpace
                )
        }
    }

    private fun initValues() {
        region = arguments?.getString(REGION)
    }

    private fun setListener() {
        // This button is looked up with findViewById instead of binder. Clearing drops the local
        // query and cached form, so a later result tap sends no stale values. titleForSaving and
        // filterFavoriteId are kept.
        requireView().findViewById<TextView>(R.id.clearFilterButton).setOnClickListener {
            presenter.clearFilter()
            formCached = null
            this.query = null
        }

        // Clears the filter in the presenter, then shows results in back mode. For offers with
        // visible tabs, that posts the projects event with a null query.
        binder.goBackButton.setOnClickListener {
            currentFilterType?.apply {
                presenter.clearFilter()
                showResults(this, backButton = true)
            }
        }
        binder.resultButton.setOnClickListener {
            currentFilterType?.apply {
                if (buttonIsActive) {
                    showResults(
                        this,
                        query,
                        false,
                        titleForSaving,
                        formCached,
                        filterFavoriteId
                    )
                }
            }
        }
    }


    /**
     * One tab is added per item, in list order, so a tab's position is also its index in
     * filterTypeButtons.
     */
    override fun fillFilterType(filterTypeButtons: ArrayList<ItemTypeButton>) {
        filterTypeButtons.forEach { item ->

            // Добавляем новую табу
            val tab = binder.filterType.newTab()
            tab.text = item.title

            // The selected item's filters are loaded here directly. The listener below is
            // registered only after all tabs are added, so addTab(tab, true) does not fire it.
            if (item.isSelected) {
                setCurrentFilterType(item.name)

                presenter.getFilters(item.name, region)
            }
            binder.filterType.addTab(tab, item.isSelected)
        }

        val selectedTab = binder.filterType.selectedTabPosition

        binder.filterType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs records the new type and reloads that type's filters for the same
                // region.
                tab?.position?.let {
                    filterTypeButtons[it].isSelected = true

                    setCurrentFilterType(filterTypeButtons[it].name)

                    presenter.getFilters(filterTypeButtons[it].name, region)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Each call clears the container and builds a new adapter, whose listener holds this call's
     * filterForms list.
     */
    override fun fillFilters(filterForms: ArrayList<FilterSection>) {
        this.binder.filterContainer.removeAllViews()

        filterAdapter = FilterAdapter(
            this.binder.filterContainer,
            requireContext(),
            actionListener(filterForms)
        )
        filterAdapter.create(filterForms)
    }

    private fun actionListener(filterForms: ArrayList<FilterSection>): ActionListener {
        return FilterActionListener(this, filterForms)
    }

    /**
     * Shows text under a fixed title from resources; the OK button only closes the dialog.
     */
    internal fun showInfoDialog(text: String, context: Context) {
        val dialog = MyAlertDialog(context)
        dialog.setTitle(context.resources.getString(R.string.reservation_info_dialog_title))
        dialog.setBody(text)
        dialog.setPositiveButton("OK") { }
        dialog.show()
    }

    /**
     * Remembers the select whose picker opens, so the picked value can be written into it.
     */
    internal fun selectOpened(form: ServiceFormItem, filterForms: ArrayList<FilterSection>) {
        selectForm = form
        selectForms = filterForms
    }

    override fun showDetailsSelectFilter(filter: SelectFilterModel) {
        // The picker answers once, with the ids of the picked values (the text "null" when nothing
        // was touched).
        router.setResultListener(DetailsSelectFilterFragment.SELECT_VALUE) { result ->
            valuePicked(filter, result.toString())
        }
        // The result listener is registered before navigating, so the picker's answer has a
        // receiver.
        router.navigateTo(
            PZScreens.DetailSelectFilters(
                filter
            )
        )
    }

    override fun setCurrentFilterType(type: String) {
        currentFilterType = type
    }

    /**
     * Stores the flag that the result-button click checks, then restyles the button to match.
     */
    override fun fillButton(resultsCountTitle: String, buttonIsActive: Boolean) {
        this.buttonIsActive = buttonIsActive

        resultsCountTitle?.let {
            binder.resultButtonTxt.text = resultsCountTitle
        }

        resultButtonState(buttonIsActive)
    }

    /**
     * Inactive uses two fixed colors; active uses the theme primary color with white text.
     */
    private fun resultButtonState(buttonIsActive: Boolean) {
        if (!buttonIsActive) {
            binder.resultButton.setCardBackgroundColor(Color.parseColor("#E5E5E5"))
            binder.resultButtonTxt.setTextColor(Color.parseColor("#FF777777"))
        } else {
            binder.resultButton.setCardBackgroundColor(ThemeColorUtil.getPrimaryColor())
            binder.resultButtonTxt.setTextColor(resources.getColor(R.color.white))
        }
    }

    // Сейчас
    // Для программ
    // Нужен только query
    // для офферов еще много парамертов
    private fun showResults(
        name: String,
        query: String? = null,
        backButton: Boolean = false,
        titleForSaving: String? = null,
        form: ArrayList<DynamicResultFormItem<Any>>? = null,
        filterFavoriteId: String? = null
    ) {

        // Only "offers" and "building-projects" are handled; any other name does nothing.
        when (name) {
            "offers" -> {
                // Tabs visible and not in back mode: the offer list opens with query "" when null
                // and an empty form when null. Tabs hidden (see hideTabs): the offers event
                // carries the model with its nulls kept, plus the query.
                if (binder.filterType.visibility == View.VISIBLE) {
                    if (!backButton) {
                        reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_FILTER_SHOW_OFFERS)
                        router.navigateTo(
                            PZScreens.OfferList(
                                OffersScreenModel(
                                    query = if (query != null) query else "",
                                    titleForSaving = titleForSaving,
                                    form = form ?: arrayListOf<DynamicResultFormItem<Any>>(),
                                    filterFavoriteId = filterFavoriteId,
                                    isNewFilterOpen = true
                                )
                            )
                        )
                    } else {
                        // In back mode the projects-results event is posted with a null query
                        // instead of opening offers.
                        EventBus.getDefault().post(BusEvent(BusEventType.HIDE_FILTER_SHOW_PROJECTS_RESULTS).apply { addValue("project_filter_query", null) })
                    }
                } else {
                    EventBus.getDefault()
                        .post(
                            BusEvent(BusEventType.HIDE_FILTER_SHOW_OFFERS_RESULTS).apply {
                                addValue(
                                    "offers_screen_data_model", OffersScreenModel(
                                        query = query,
                                        titleForSaving = titleForSaving,
                                        form = form,
                                        filterFavoriteId = filterFavoriteId,
                                    )
                                )
                                addValue("project_filter_query", query)
                            }
                        )
                }
            }

            "building-projects" -> {
                // Analytics are reported only for a non-null, non-empty query. The event below is
                // posted in every case, even with a null query.
                query?.apply {
                    if(this.isNotEmpty())
                        reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_FILTER_SHOW_PROJECTS)
                }
                // let event bus know to show results
                EventBus.getDefault()
                    .post(
                        BusEvent(BusEventType.HIDE_FILTER_SHOW_PROJECTS_RESULTS).apply {
                            addValue("project_filter_query", query)
                        }
                    )
            }

        }
    }

    /**
     * Returns without changes when no select was recorded or the picker answered "null". Example:
     * result "3,7," gives picked ["3","7"]. Existing items get isSelected set by whether their id
     * is in picked. An empty list is first filled from filter.values with the same rule. A result
     * of "" deselects everything. The form is then redrawn and the presenter recalculates.
     */
    private fun valuePicked(filter: SelectFilterModel, result: String) {
        val form = selectForm ?: return
        val forms = selectForms ?: return
        if (result == "null") return
        val picked = result.split(",").filter { it.isNotEmpty() }
        val items = form.valueItems
        if (items.isNullOrEmpty()) {
            form.valueItems = filter.values.mapTo(ArrayList()) { ServiceFormValueItem(it.id, it.title, it.id in picked) }
        } else {
            items.forEach { it.isSelected = it.id in picked }
        }
        filterAdapter.create(forms)
        updateFilters(forms)
    }

    /**
     * Sends the sections to the presenter together with this screen's region.
     */
    internal fun updateFilters(filterForms: ArrayList<FilterSection>) {
        presenter.updateFilters(filterForms, region)
    }

    override fun showFilterProgressBar(isVisible: Boolean) {
        binder.filterProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showErrorDialog(title: String, message: String) {
        val dialog = MyAlertDialog(requireContext())
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton("ОК") { }
        dialog.show()
    }

    /**
     * Shows the spinner instead of the text and sets the inactive background. Colors are applied
     * again only when fillButton runs.
     */
    override fun buttonShowProgress() {
        binder.buttonProgressBar.visibility = View.VISIBLE
        binder.resultButtonTxt.visibility = View.GONE
        binder.resultButton.setCardBackgroundColor(Color.parseColor("#E5E5E5"))
    }

    override fun buttonsHideProgress() {
        binder.buttonProgressBar.visibility = View.GONE
        binder.resultButtonTxt.visibility = View.VISIBLE
    }

    /**
     * The query set here is what the result button sends until the clear button resets it.
     */
    override fun setQuery(query: String) {
        this.query = query
        this.sorts = sorts
    }

    override fun setTitleForSaving(titleForSaving: String) {
        this.titleForSaving = titleForSaving
    }

    override fun setFilterForm(form: ArrayList<DynamicResultFormItem<Any>>) {
        this.formCached = form
    }

    override fun setFilterFavoriteId(filterFavoriteId: String?) {
        this.filterFavoriteId = filterFavoriteId
    }

    override fun setSorts(sorts: ArrayList<ModalFilterItem>) {
        this.sorts = sorts
    }

    /**
     * Hidden tabs switch "offers" results in showResults from navigation to the EventBus event.
     */
    override fun hideTabs() {
        binder.filterType.visibility = View.GONE
    }

    /**
     * Shows the clear-filter button only when isVisible is true.
     */
    override fun resetFilterVisibility(isVisible: Boolean) {
        binder.clearFilterButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setUpdateFilter(updateFilter: PublishSubject<Int>) {
        this.updateFilter = updateFilter
    }

    override fun showProgress() {
        binder.viewState.errorLayout.visibility = View.GONE
    }

    /**
     * Hides both the progress and error overlays so the form underneath shows.
     */
    override fun showContent() {
        binder.viewState.progressLayout.visibility = View.GONE
        binder.viewState.errorLayout.visibility = View.GONE
    }

    /**
     * Shows the error layout over the form, hides progress and starts the error view's animation.
     */
    override fun showError() {
        binder.viewState.errorLayout.visibility = View.VISIBLE
        binder.viewState.progressLayout.visibility = View.GONE
        binder.viewState.errorView.startAnimation()
    }

    /**
     * Fills the error layout's texts; showError makes them visible.
     */
    override fun setErrorMessage(title: String, message: String) {
        binder.viewState.errorText.text = message
        binder.viewState.errorTitle.text = title
    }

    /**
     * Argument keys; REGION is used only inside this class.
     */
    companion object {
        const val REQUEST_QUERY = "request_query"
        const val TYPE_QUERY = "type_query"
        private const val REGION = "region"
        const val KEY_LISTENER = "key_listener"

        fun getNewInstance(
            region: String? = null,
            typeQuery: String? = null,
            requestQuery: HashMap<String, Any>? = null
        ): PZFiltersFragment {
            val fragment = PZFiltersFragment()
            val bundle = Bundle()
            // region is stored with putSerializable but is still readable with getString in
            // initValues, because the stored value is a String.
            bundle.putSerializable(REGION, region)
            // The type and request query are put only when given, so providePresenter then reads
            // null for them.
            typeQuery?.let {
                bundle.putString(TYPE_QUERY, typeQuery)
            }
            requestQuery?.let {
                bundle.putSerializable(REQUEST_QUERY, requestQuery)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Always consumes the back press. It runs showResults in back mode without clearing the filter
     * in the presenter, unlike the go-back button.
     */
    override fun onBackPressed(): Boolean {
        currentFilterType?.let {
            showResults(it, backButton = true)
        }

        return true
    }
}
