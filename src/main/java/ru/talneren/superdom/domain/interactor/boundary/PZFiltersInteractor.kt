/*
 * Declares filter handling. The caller can load filter types, fetch or update filters for a type
 * with an optional region and query map, reset them, and load the values for a form element from a
 * remote source.
 */
package ru.talneren.superdom.domain.interactor.boundary

import java.util.ArrayList
import java.util.HashMap

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface PZFiltersInteractor : BaseInteractorProtocol {
    fun getFiltersType()

    /**
     * region and request default to null, and the request map allows values of any type.
     */
    fun getFilters(typeFilter: String, region: String? = null, request: HashMap<String, Any>? = null)

    /**
     * Unlike getFilters, this call also takes the current form items, whose values are typed as
     * Any.
     */
    fun updateFilters(
        forms: ArrayList<DynamicResultFormItem<Any>>, type: String,
        region: String? = null, requestQuery: HashMap<String, Any>? = null
    )

    fun resetFilters()

    /**
     * All four arguments are required. The element is given by formElementId, its current value
     * and an integer id.
     */
    fun getValueSource(
        remoteValueSource: String, formElementId: String,
        formElementValue: String, id: Int
    )
}
