/*
 * Holds one acceptance time slot read from JSON by Gson, with each property bound to its key.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only var, so it can be changed after parsing, while the other values stay as
 * read.
 */
data class AcceptanceDateTimeItem(

	@field:SerializedName("isAvailable")
	val isAvailable: Boolean,

	@field:SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@field:SerializedName("timestamp")
	val timestamp: Int? = null,

	@field:SerializedName("availableUsers")
	val availableUsers: List<AvailableTimeUser>? = null,

	@field:SerializedName("slotsCount")
	val slotsCount: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
)
