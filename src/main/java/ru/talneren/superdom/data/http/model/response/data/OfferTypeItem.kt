package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A tile of offers of one category; action + apiQuery is the query of the offers list, a tile
 * without action is inactive.
 */
data class OfferTypeItem(

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("title")
	val title: String = "",

	@field:SerializedName("badge")
	val badge: String? = null,

	@field:SerializedName("subtitle")
	val subtitle: String = "",

	@field:SerializedName("action")
	val action: String? = null,

	@field:SerializedName("offerCategoryId")
	val offerCategoryId: Int = 0,

	@field:SerializedName("apiQuery")
	val apiQuery: String? = null
)
