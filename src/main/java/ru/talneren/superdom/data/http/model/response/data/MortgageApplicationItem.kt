package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A mortgage application; with a link it opens in a web view, otherwise its page is loaded by id.
 * statusColor is a design system colour name.
 */
data class MortgageApplicationItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subtitle")
	val subtitle: String? = null,

	@field:SerializedName("statusTitle")
	val statusTitle: String? = null,

	@field:SerializedName("statusDescription")
	val statusDescription: String? = null,

	@field:SerializedName("statusColor")
	val statusColor: String? = null,

	@field:SerializedName("link")
	val link: String? = null
)
