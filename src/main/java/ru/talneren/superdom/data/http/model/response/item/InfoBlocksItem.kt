package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * An info block of a booking, deal or acceptance card: a titled group of sections.
 */
data class InfoBlocksItem(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("sections")
	val sections: ArrayList<SectionsItem>? = null
)
