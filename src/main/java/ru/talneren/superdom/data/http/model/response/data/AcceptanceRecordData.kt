/*
 * Describes an acceptance booking read from JSON by Gson: the place and building titles, buttons,
 * and the available dates and times to pick from.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key availableDates fills the property acceptanceAvailableDates, so searches by JSON
 * name must use the annotation, not the property name; every property is nullable and defaults to
 * null.
 */
data class AcceptanceRecordData(

	@field:SerializedName("descriptionButtons")
	val descriptionButtons: List<Any>? = null,

	@field:SerializedName("availableDates")
	val acceptanceAvailableDates: AcceptanceAvailableDates? = null,

	@field:SerializedName("buttons")
	val buttons: List<ButtonsItem>? = null,

	@field:SerializedName("placeTitle")
	val placeTitle: String? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("buildingProjectTitle")
	val buildingProjectTitle: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("buildingTitle")
	val buildingTitle: String? = null,

	@field:SerializedName("availableTimes")
	val availableTimes: AvailableTimes? = null,

	@field:SerializedName("timezoneTitle")
	val timezoneTitle: String? = null
)
