package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * An event to add to the device calendar; startAt and endAt are seconds as text.
 */
data class CalendarEventData(

	@field:SerializedName("eventTitle")
	var eventTitle: String? = null,

	@field:SerializedName("startAt")
	var startAt: String? = null,

	@field:SerializedName("endAt")
	var endAt: String? = null,

	@field:SerializedName("timezone")
	var timezone: String? = null
)
