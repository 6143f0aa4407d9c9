package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A stage of a deal; id opens the stage screen.
 */
data class DealStage(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("isCompleted")
	val isCompleted: Boolean = false,

	@field:SerializedName("isCurrent")
	val isCurrent: Boolean = false
)
