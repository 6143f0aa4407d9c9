package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem

/**
 * Offers similar to an offer, or the recently viewed ones.
 */
data class SimilarOffersData(

	@field:SerializedName("items")
	val items: ArrayList<ProjectObjectItem>? = null,

	@field:SerializedName("nextRow")
	val nextRow: Int? = null
)
