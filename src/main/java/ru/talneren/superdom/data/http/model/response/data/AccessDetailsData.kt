package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * One barrier, gate or intercom: its camera stream, if any, and whether it can be opened from the
 * app.
 */
data class AccessDetailsData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("streamUrl")
	val streamUrl: String? = null,

	@field:SerializedName("isOpenable")
	val isOpenable: Boolean = false
)
