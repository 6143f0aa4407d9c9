/*
 * Callback contract for public-zone filters, covering loaded filters, filter types and value
 * sources keyed by filter id. An update result brings a count title, a query string and an enabled
 * flag, or else an error title and description.
 */
package ru.talneren.superdom.domain.listener

import io.reactivex.subjects.PublishSubject
import ru.talneren.superdom.domain.listener.base.BaseListener
import ru.talneren.superdom.domain.model.public_zone.FilterModel
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel

interface PZFiltersListener : BaseListener {
    fun onLoadFiltersSuccess(filtersModel: FilterModel)
    fun onLoadFilterTypeSuccess(filterTypeModel: FilterTypeModel)
    /**
     * selectedFilterTitle defaults to null when omitted.
     */
    fun onUpdateFilterSuccess(
        resultCountTitle: String,
        query: String,
        enable: Boolean,
        selectedFilterTitle: String? = null
    )

    fun onLoadValueSourceSuccess(filterId: Int, values: ArrayList<SelectValueModel>)
    fun onUpdateError(title: String, description: String)
    /**
     * Hands over an RxJava PublishSubject of Int, which relays only items emitted after a
     * subscriber attaches.
     */
    fun OnUpdateFilter(updateFilterSubject: PublishSubject<Int>)
}
