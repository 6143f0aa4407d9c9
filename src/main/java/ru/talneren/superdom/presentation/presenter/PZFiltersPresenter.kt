/*
 * Drives the public zone filters: picks a type, loads that type's form, sends the current values
 * to get a results count and query, fetches select values from remote sources and resets filters.
 * loadData either hides the tabs and loads the form for the fixed type, or first loads the list of
 * types. getFilters records the chosen type in currentType, which updateFilters needs, and
 * requestQuery goes with every filters request. Requests show the filter or button progress, and
 * the listener callbacks hide it again.
 */
package ru.talneren.superdom.presentation.presenter

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem
import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor
import ru.talneren.superdom.domain.listener.PZFiltersListener
import ru.talneren.superdom.domain.model.public_zone.FilterModel
import ru.talneren.superdom.domain.model.public_zone.FilterSection
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel
import ru.talneren.superdom.presentation.activity.boundary.PZFiltersView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Filters of the public zone. Without a type the user picks projects or offers on tabs; with a
 * type (opened from an offers list) the tabs are hidden and that list's query is kept.
 */
class PZFiltersPresenter(
    private val typeQuery: String?,
    private val requestQuery: HashMap<String, Any>?
) : BasePresenter<PZFiltersView>() {

    @Inject
    lateinit var interactor: PZFiltersInteractor

    /**
     * Starts as the fixed type, so updateFilters works without a tab pick; it stays null until
     * getFilters runs when no type was given.
     */
    private var currentType: String? = typeQuery

    /** The select whose values are being loaded from its remote source. */
    private var valueSourceForm: ServiceFormItem? = null

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : PZFiltersListener {
            override fun onLoadFilterTypeSuccess(filterTypeModel: FilterTypeModel) {
                viewState.fillFilterType(filterTypeModel.items)
                viewState.showContent()
            }

            override fun onLoadFiltersSuccess(filtersModel: FilterModel) {
                val data = filtersModel.data
                // The whole form is wrapped in one untitled section. Missing data or form gives an
                // empty section, and missing sorts, title or query fall back to empty values with
                // the button inactive.
                viewState.fillFilters(arrayListOf(FilterSection(null, data?.form ?: ArrayList())))
                viewState.setSorts(data?.sorts ?: ArrayList())
                viewState.fillButton(data?.resultsCountTitle ?: "", data?.isButtonActive ?: false)
                viewState.setQuery(data?.query ?: "")
                // resetFilterVisibility gets true only for a non-empty query; a null query counts
                // as empty.
                viewState.resetFilterVisibility(!data?.query.isNullOrEmpty())
                viewState.showFilterProgressBar(false)
                viewState.showContent()
            }

            override fun onUpdateFilterSuccess(
                resultCountTitle: String,
                query: String,
                enable: Boolean,
                selectedFilterTitle: String?
            ) {
                viewState.buttonsHideProgress()
                viewState.fillButton(resultCountTitle, enable)
                viewState.setQuery(query)
                viewState.resetFilterVisibility(query.isNotEmpty())
                // The title for saving is replaced only when the server sent one.
                selectedFilterTitle?.let { viewState.setTitleForSaving(it) }
            }

            override fun onLoadValueSourceSuccess(filterId: Int, values: ArrayList<SelectValueModel>) {
                // The answer is used only after getValueSource has stored a select; its title and
                // type label the picker built from the returned values.
                val form = valueSourceForm ?: return
                viewState.showFilterProgressBar(false)
                viewState.showDetailsSelectFilter(SelectFilterModel(filterId, form.title, values, form.type))
            }

            override fun onUpdateError(title: String, description: String) {
                viewState.buttonsHideProgress()
                viewState.showFilterProgressBar(false)
                viewState.showErrorDialog(title, description)
            }

            override fun OnUpdateFilter(updateFilterSubject: PublishSubject<Int>) {
                viewState.setUpdateFilter(updateFilterSubject)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showFilterProgressBar(false)
                showError(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        // Copied into a local val so the null check smart-casts it.
        val type = typeQuery
        if (type != null) {
            viewState.hideTabs()
            // With a fixed type there is no tab choice, so the form is loaded at once with no
            // region.
            getFilters(type, null)
        } else {
            interactor.getFiltersType()
        }
    }

    fun getFilters(type: String, region: String?) {
        currentType = type
        viewState.setCurrentFilterType(type)
        viewState.showFilterProgressBar(true)
        interactor.getFilters(type, region, requestQuery)
    }

    /**
     * Sends the current values of the form; the answer is the number of results and the query.
     */
    fun updateFilters(filterForms: ArrayList<FilterSection>, region: String?) {
        // Nothing is sent before a type is known, that is, before getFilters has run when no fixed
        // type was given.
        val type = currentType ?: return
        val results = ArrayList<DynamicResultFormItem<Any>>()
        filterForms.forEach { section ->
            section.forms.forEach { form ->
                val selected = form.valueItems?.filter { it.isSelected }?.map { it.id }
                // Selects send the list of picked ids and other fields send their own value. For
                // example, picked ids "3" and "5" give ["3", "5"], while a select with nothing
                // picked falls back to form.value.
                val value: Any? = if (!selected.isNullOrEmpty()) selected else form.value
                results.add(DynamicResultFormItem(form.id, value))
            }
        }
        // The view gets the exact list being sent before the request starts.
        viewState.setFilterForm(results)
        viewState.buttonShowProgress()
        interactor.updateFilters(results, type, region, requestQuery)
    }

    /**
     * Loads the values of a select from its remote source, sending the values picked so far; the
     * picker opens with them.
     */
    fun getValueSource(form: ServiceFormItem, filterId: Int) {
        valueSourceForm = form
        // Picked ids are joined with commas, e.g. "3,5"; no value items or none picked give an
        // empty string.
        val picked = form.valueItems.orEmpty().filter { it.isSelected }.joinToString(",") { it.id }
        viewState.showFilterProgressBar(true)
        // A form without an id is sent with an empty id.
        interactor.getValueSource(form.remoteValueSource, form.id ?: "", picked, filterId)
    }

    fun clearFilter() {
        viewState.showFilterProgressBar(true)
        interactor.resetFilters()
    }
}
