package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A defect category of the acceptance form, split into subcategories.
 */
data class CategoriesItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("subcategories")
	val subcategories: List<SubcategoriesItem>? = null
)
