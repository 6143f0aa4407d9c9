package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A titled sum of a mortgage application, e.g. the price or the down payment.
 */
data class MortgageApplicationSumItem(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("value")
	val value: String? = null
)
