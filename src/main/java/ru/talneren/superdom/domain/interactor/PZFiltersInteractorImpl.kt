/*
 * getFiltersType builds the tab buttons, and getFilters loads the form for one type. updateFilters
 * sends the current field values and reports the new result count and query, and getValueSource
 * fills one select field. Form loads and value lists run in disposable, while updates run in
 * resetRequestDisposable. That container is cleared before each update and each reset, which drops
 * an update still waiting for its answer.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.ServiceFormData
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.FilterTypeItem
import ru.talneren.superdom.data.http.model.response.data.NewPZFilterData
import ru.talneren.superdom.data.http.model.response.data.PZFiltersValuesData
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor
import ru.talneren.superdom.domain.listener.PZFiltersListener
import ru.talneren.superdom.domain.model.public_zone.FilterModel
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel
import ru.talneren.superdom.domain.model.public_zone.ItemTypeButton
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel

/**
 * Filters of the public zone: projects ("building-projects") or offers ("offers"). The last
 * requested type and region are kept, so resetFilters can load that filter form again without
 * the query.
 */
class PZFiltersInteractorImpl(
    private val repository: PublicZoneRepository
) : BaseInteractor<PZFiltersListener>(), PZFiltersInteractor {

    /**
     * The subject is created once per interactor, and every form load hands out this same
     * instance.
     */
    private val updateFilterSubject = PublishSubject.create<Int>()

    /**
     * Both fields are set by every getFilters call, including the one made by resetFilters. They
     * stay null until the first getFilters call, and until then resetFilters loads nothing.
     */
    private var lastFilterType: String? = null
    private var lastRegion: String? = null

    /**
     * The filter types (tab titles) come with the projects' filter form; without them, or when it
     * fails to load, projects and offers are offered, projects selected first.
     */
    override fun getFiltersType() {
        // The projects type and an empty query are used only to read the types list. An error is
        // treated like an empty list, so the fallback buttons appear and onLoadingError is not
        // called.
        disposable.add(
            repository.getFilters(BUILDING_PROJECTS_TYPE, null, HashMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ filterTypesLoaded(it.data?.types) }, { filterTypesLoaded(null) })
        )
    }

    private fun filterTypesLoaded(types: List<FilterTypeItem>?) {
        // Types without a name are dropped, and a missing title becomes empty. For example,
        // [{name: null}, {name: "offers", title: null}] gives one button with title "" and name
        // "offers".
        val buttons = types.orEmpty().filter { !it.name.isNullOrEmpty() }
            .mapTo(ArrayList()) { ItemTypeButton(it.title ?: "", it.name!!, it.isSelected) }
        if (buttons.isEmpty()) {
            buttons.add(ItemTypeButton("Проекты", BUILDING_PROJECTS_TYPE, true))
            buttons.add(ItemTypeButton("Помещения", OFFERS_TYPE, false))
        } else if (buttons.none { it.isSelected }) {
            // This makes sure some tab is always selected when the server marks none.
            buttons[0].isSelected = true
        }
        listener.onLoadFilterTypeSuccess(FilterTypeModel(buttons))
    }

    override fun getFilters(typeFilter: String, region: String?, request: HashMap<String, Any>?) {
        lastFilterType = typeFilter
        lastRegion = region
        // A null request is replaced by an empty map before it reaches the repository.
        disposable.add(
            repository.getFilters(typeFilter, region, request ?: HashMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ filtersLoaded(typeFilter, it) }, ::loadingError)
        )
    }

    override fun updateFilters(
        forms: ArrayList<DynamicResultFormItem<Any>>, type: String,
        region: String?, requestQuery: HashMap<String, Any>?
    ) {
        // Clearing first means a late answer for older field values cannot overwrite the answer
        // for the newer ones.
        resetRequestDisposable.clear()
        resetRequestDisposable.add(
            repository.updateFilter(ServiceFormData(forms as ArrayList<DynamicResultFormItem<*>>), type, region, requestQuery ?: HashMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::filtersUpdated, ::updateError)
        )
    }

    override fun resetFilters() {
        // The reload itself runs in disposable, so a later update or reset does not cancel it.
        resetRequestDisposable.clear()
        lastFilterType?.let { getFilters(it, lastRegion) }
    }

    override fun getValueSource(
        remoteValueSource: String, formElementId: String,
        formElementValue: String, id: Int
    ) {
        // id is not sent to the server. It is captured so onLoadValueSourceSuccess can tell which
        // field the values belong to. Failures go to onUpdateError, not onLoadingError.
        disposable.add(
            repository.getFilterValueSource(remoteValueSource, formElementId, formElementValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ valueSourceLoaded(id, it) }, ::updateError)
        )
    }

    /**
     * The subject is handed over with every filter form, so the form's fields can report which
     * filter changed.
     */
    private fun filtersLoaded(type: String, response: BaseResponse<NewPZFilterData>) {
        listener.onLoadFiltersSuccess(FilterModel(type, response.data))
        listener.OnUpdateFilter(updateFilterSubject)
    }

    private fun filtersUpdated(response: BaseResponse<NewPZFilterData>) {
        val data = response.data
        // A missing title or query becomes an empty string, while isButtonActive and selectedTitle
        // are passed on as they arrive.
        listener.onUpdateFilterSuccess(
            data.resultsCountTitle ?: "",
            data.query ?: "",
            data.isButtonActive,
            data.selectedTitle
        )
    }

    private fun valueSourceLoaded(id: Int, response: BaseResponse<PZFiltersValuesData>) {
        // A null items list gives an empty list, so the listener is still called, with no values.
        val values = response.data.items?.mapTo(ArrayList()) {
            SelectValueModel(it.id, it.title, it.isSelected)
        } ?: arrayListOf()
        listener.onLoadValueSourceSuccess(id, values)
    }

    private fun updateError(throwable: Throwable) =
        listener.onUpdateError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))

    companion object {
        private const val BUILDING_PROJECTS_TYPE = "building-projects"
        private const val OFFERS_TYPE = "offers"
    }
}
