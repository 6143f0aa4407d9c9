package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The acceptance status shown on a place card; iconColor is a design system colour name.
 */
data class AcceptanceInfoData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("iconColor")
	val iconColor: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
