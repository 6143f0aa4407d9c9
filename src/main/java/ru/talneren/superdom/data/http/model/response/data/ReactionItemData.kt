package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A reaction to a news item: the emoji in title, how many gave it and whether the user did.
 */
data class ReactionItemData(

	@SerializedName("id")
	val id: String,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("count")
	val count: Int = 0,

	@SerializedName("isSelected")
	val isSelected: Boolean = false
)
