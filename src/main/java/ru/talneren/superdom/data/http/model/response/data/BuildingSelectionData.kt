package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The buildings of a project to choose the offers from.
 */
data class BuildingSelectionData(

	@field:SerializedName("items")
	val items: List<BuildingSelectionItem>? = null
)

/**
 * isSelect is false when the key is absent; the required id reads 0 if missing.
 */
data class BuildingSelectionItem(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("isSelect")
	val isSelect: Boolean = false
)
