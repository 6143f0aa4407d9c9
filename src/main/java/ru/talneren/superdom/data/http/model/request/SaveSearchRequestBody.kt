package ru.talneren.superdom.data.http.model.request

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.SaveSearchQueryData

/**
 * A saved search: its name, the query and the filter form it was made with.
 */
data class SaveSearchRequestBody(
    val title: String,
    val query: SaveSearchQueryData,
    val formData: List<DynamicResultFormItem<Any>>
)
