/*
 * Gson reads the rates response into this model, turning each entry of items into one
 * BookingRateItem.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The booking rates offered for an offer.
 */
data class BookingRatesData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("items")
	val items: List<BookingRateItem>? = null
)

/**
 * This class has no no-arg constructor, so Gson skips the defaults and a missing id reads as 0.
 */
data class BookingRateItem(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("price")
	val price: String? = null
)
