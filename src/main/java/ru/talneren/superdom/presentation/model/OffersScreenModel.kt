/*
 * Carries the serializable arguments of an offers screen: visibility of the filter buttons, query,
 * sorts, filter form, saved title, favourite filter id, and optional promotion, project and
 * category ids. The title is private and is read only through getTitle.
 */
package ru.talneren.superdom.presentation.model

import java.io.Serializable

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem

class OffersScreenModel(val isVisibleFiltersButtons: Boolean = true,
                        val query: String? = "",
                        val sorts: ArrayList<ModalFilterItem>? = null,
                        val titleForSaving: String? = "",
                        val form: ArrayList<DynamicResultFormItem<Any>>? = ArrayList(),
                        var filterFavoriteId: String? = null,
                        val isNewFilterOpen: Boolean = false,
                        val promotionId: String? = null,
                        val buildingProjectId: String? = null,
                        val categoryId: Int? = null,
                        private val title: String? = null
) : Serializable {
    /**
     * A set isNewFilterOpen always returns the fixed label, even when title is given. Otherwise it
     * returns the title, or an empty string when that is null.
     */
    fun getTitle(): String {
        return if (isNewFilterOpen)
            "Помещения"
        else title ?: ""
    }
}
