package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A saved search: query is the offers list query it opens.
 */
data class SavedSearchItem(

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("title")
	val title: String = "",

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("query")
	val query: String? = null
)
