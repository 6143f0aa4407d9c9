package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem

/**
 * The customer's bookings, deals and acceptances, with the filters of the list and the placeholder
 * shown when it is empty.
 */
data class ProfilePlaceListData(

	@field:SerializedName("items")
	val items: ArrayList<ProfileMyPlaceItem>? = null,

	@field:SerializedName("filters")
	val filters: List<DealFilter>? = null,

	@field:SerializedName("placeholder")
	val placeholder: Placeholder? = null
)
