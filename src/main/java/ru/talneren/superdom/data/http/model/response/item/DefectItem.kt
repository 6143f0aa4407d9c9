package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * A defect found at an inspection of the acceptance; statusColor is a design system colour name.
 */
data class DefectItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("inspectionId")
	val inspectionId: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("statusId")
	val statusId: Int? = null,

	@field:SerializedName("statusTitle")
	val statusTitle: String? = null,

	@field:SerializedName("statusColor")
	val statusColor: String? = null,

	@field:SerializedName("images")
	val images: ArrayList<String>? = null
)
