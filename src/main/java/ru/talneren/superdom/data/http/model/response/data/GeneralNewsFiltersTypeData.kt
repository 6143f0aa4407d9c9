package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A news feed type to filter by; a null id becomes "", which asks for every type.
 */
class GeneralNewsFiltersTypeData(
	id: String?,

	@field:SerializedName("name")
	val name: String?,

	@field:SerializedName("title")
	val title: String,

	@field:SerializedName("badge")
	val badge: Int?
) {
	@field:SerializedName("id")
	private val rawId: String? = id

	/** Read through rawId, since Gson fills the field without running the constructor. */
	val id: String get() = rawId ?: ""
}
