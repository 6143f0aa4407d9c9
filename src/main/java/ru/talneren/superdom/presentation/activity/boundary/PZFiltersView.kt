/*
 * Declares what a filters screen must show: the filter form and sections, sort options, type
 * buttons, the results button and progress states. Every method here uses AddToEndSingleStrategy.
 * A new call therefore drops the earlier queued call of the same method and goes to the end of the
 * queue, so a reattached view gets only the latest value of each.
 */
package ru.talneren.superdom.presentation.activity.boundary

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem
import ru.talneren.superdom.domain.model.public_zone.FilterSection
import ru.talneren.superdom.domain.model.public_zone.ItemTypeButton
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface PZFiltersView : NewBasePageView {
    fun setFilterForm(form: ArrayList<DynamicResultFormItem<Any>>)

    fun fillFilters(filterForms: ArrayList<FilterSection>)

    fun fillButton(resultsCountTitle: String, buttonIsActive: Boolean)

    /**
     * buttonShowProgress and buttonsHideProgress have different names and so separate tags. Both
     * stay queued, and a reattached view replays them in the order they were last called.
     */
    fun buttonShowProgress()

    fun buttonsHideProgress()

    fun setCurrentFilterType(type: String)

    fun fillFilterType(filterTypeButtons: ArrayList<ItemTypeButton>)

    fun setSorts(sorts: ArrayList<ModalFilterItem>)

    fun setTitleForSaving(titleForSaving: String)

    /**
     * The parameter defaults to null, so a call with no argument passes null.
     */
    fun setFilterFavoriteId(filterFavoriteId: String? = null)

    fun resetFilterVisibility(isVisible: Boolean)

    fun showErrorDialog(title: String, message: String)

    /**
     * Calling with false replaces an earlier queued true, so a reattached view gets only the last
     * visibility.
     */
    fun showFilterProgressBar(isVisible: Boolean)

    fun hideTabs()

    fun showDetailsSelectFilter(filter: SelectFilterModel)

    fun setQuery(query: String)

    fun setUpdateFilter(updateFilter: PublishSubject<Int>)
}
