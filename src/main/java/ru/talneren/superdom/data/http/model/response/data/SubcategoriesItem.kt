package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A defect subcategory with the defects that can be reported in it.
 */
data class SubcategoriesItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("defects")
	val defects: List<DefectsItem>? = null
)
