/*
 * Gson model for a booking place's detail: image, titles, phone data, reservation buttons, info
 * blocks, mortgage calculator, post message and acceptance info. Nearly every field is nullable
 * with a null default, and list elements may also be null, so readers must null-check each level.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.data.http.model.response.item.ReservationButton

/**
 * The JSON key acceptance maps to the property status, the only field with no default, so code
 * constructing this class directly must pass it.
 */
data class BookingPlaceDetailData(

    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("buttons")
    val buttons: List<ReservationButton?>? = null,

    @field:SerializedName("priceTitle")
    val priceTitle: String? = null,

    @field:SerializedName("mortgageCalculator")
    val mortgageCalculator: MortgageCalculator? = null,

    @field:SerializedName("hasInvoices")
    val hasInvoices: Boolean? = null,

    @field:SerializedName("blocks")
    val blocks: List<InfoBlocksItem?>? = null,

    @field:SerializedName("buildingProjectTitle")
    val buildingProjectTitle: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("postMessage")
    val postMessage: PostMessage? = null,

    @field:SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @field:SerializedName("hasPhoneButton")
    val hasPhoneButton: Boolean? = null,

    @field:SerializedName("acceptance")
    val status: AcceptanceInfoData?,
)
