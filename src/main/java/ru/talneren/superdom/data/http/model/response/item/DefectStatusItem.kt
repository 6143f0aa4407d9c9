package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * A defect status to filter the defects by; isSelected is the chosen filter.
 */
data class DefectStatusItem(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("title")
	val title: String,

	@field:SerializedName("color")
	val color: String?
) {
	/**
	 * Transient, so it is never sent or read back. Every parsed status starts unselected.
	 */
	@Transient
	var isSelected: Boolean = false
}
