/*
 * Holds an icon and description pair for an offer, read by Gson.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null when their keys are absent.
 */
data class OfferInfo(

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("description")
	val description: String? = null
)
