/*
 * Holds mortgage application entries and a placeholder, both null when their keys are absent.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class MortgageApplicationsData(

	@field:SerializedName("items")
	val items: List<MortgageApplicationItem>? = null,

	@field:SerializedName("placeholder")
	val placeholder: Placeholder? = null
)
