package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.ReservationButton

/**
 * The summary of a booking before it is confirmed.
 */
data class BookingPageConfirmData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("priceTitle")
	val priceTitle: String? = null,

	@field:SerializedName("buildingProjectTitle")
	val buildingProjectTitle: String? = null,

	@field:SerializedName("blocks")
	val blocks: List<InfoBlocksItem>? = null,

	@field:SerializedName("buttons")
	val buttons: List<ReservationButton>? = null
)
