/*
 * Describes an acceptance form read from JSON by Gson: texts, buttons, categories and flags for
 * adding photos or comments.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * descriptionButtons is typed List<Any>, so its elements come back as whatever Gson builds for
 * untyped JSON values, not as ButtonsItem.
 */
data class AcceptanceFormData(

	@field:SerializedName("descriptionButtons")
	val descriptionButtons: List<Any>? = null,

	@field:SerializedName("buttons")
	val buttons: List<ButtonsItem>? = null,

	@field:SerializedName("canAddPhoto")
	val canAddPhoto: Boolean? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("categories")
	val categories: List<CategoriesItem>? = null,

	@field:SerializedName("canAddComment")
	val canAddComment: Boolean? = null,

	@field:SerializedName("title")
	val title: String? = null
)
