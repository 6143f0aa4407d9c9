package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The acceptance visit booked in the calendar; the timestamps are in milliseconds.
 */
data class AcceptanceCalendarEventData(

	@field:SerializedName("eventTitle")
	val eventTitle: String? = null,

	@field:SerializedName("startTimestamp")
	val startTimestamp: Long? = null,

	@field:SerializedName("endTimestamp")
	val endTimestamp: Long? = null,

	@field:SerializedName("timezone")
	val timezone: String? = null
)
