package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * An action button of an offer card; name says what it does.
 */
data class OfferButtonsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("paymentLink")
	val paymentLink: String? = null,

	@field:SerializedName("value")
	val value: String? = null
)
