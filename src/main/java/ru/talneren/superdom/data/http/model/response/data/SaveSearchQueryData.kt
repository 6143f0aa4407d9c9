package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The query part of a saved search; empty when the search is saved from its filter form.
 */
data class SaveSearchQueryData(

	@field:SerializedName("query")
	val query: String? = null
)
