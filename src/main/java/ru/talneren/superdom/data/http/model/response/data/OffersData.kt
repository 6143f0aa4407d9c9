/*
 * Holds one page of offer results that Gson reads from JSON: the row to continue paging from,
 * optional filter and availability flags, and the project object items.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem

/**
 * Only nextRow is non-null; any other field the JSON leaves out ends up null, so callers must
 * check before use.
 */
data class OffersData(
    @SerializedName("nextRow")
    val nextRow: Int,
    @SerializedName("isExistFilter")
    val isExistFilter: Boolean? = null,
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerializedName("searchFields")
    val searchFields: List<Any>? = null,
    @SerializedName("totals")
    val totals: List<Any>? = null,
    @SerializedName("placeholder")
    val placeholder: Placeholder? = null,
    @SerializedName("items")
    val items: ArrayList<ProjectObjectItem>? = null
)
