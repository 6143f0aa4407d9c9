package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A filter chip of the my places list; name is sent back to get the filtered list.
 */
data class DealFilter(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("isSelected")
	var isSelected: Boolean = false
)
