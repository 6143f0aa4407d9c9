package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The mortgage calculator button of a card: its title and the rate line under it.
 */
data class MortgageCalculator(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("rateTitle")
	val rateTitle: String? = null
)
