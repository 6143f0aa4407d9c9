/*
 * Gson model of a mortgage offers response carrying offer items and extra list data.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder

/**
 * searchFields and totals are List<Any>, so Gson fills them with untyped maps, lists, strings and
 * doubles.
 */
data class MortgageOffersData(
    @SerializedName("nextRow")
    val nextRow: Int? = null,
    @SerializedName("searchFields")
    val searchFields: List<Any>? = null,
    @SerializedName("totals")
    val totals: List<Any>? = null,
    @SerializedName("placeholder")
    val placeholder: DataPlaceholder? = null,
    @SerializedName("items")
    val items: List<MortgageOfferItem>? = null
)
