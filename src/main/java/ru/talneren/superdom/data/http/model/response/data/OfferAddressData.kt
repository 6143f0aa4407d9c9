/*
 * Gson fills the offer address and the metro travel times from the matching JSON keys. A missing
 * key leaves its field null, and the times stay strings.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key keeps null.
 */
data class OfferAddressData(

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("metro")
	val metro: String? = null,

	@field:SerializedName("timeToMetroOnFoot")
	val timeToMetroOnFoot: String? = null,

	@field:SerializedName("timeToMetroOnCar")
	val timeToMetroOnCar: String? = null
)
