package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The documents of an acceptance and how many of its defects are fixed; color is the design
 * system colour of the progress bar.
 */
data class AcceptanceDocumentsData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("hasDefectsHistory")
	val hasDefectsHistory: Boolean = false,

	@field:SerializedName("defectsFixed")
	val defectsFixed: Int? = null,

	@field:SerializedName("defectsTotal")
	val defectsTotal: Int? = null,

	@field:SerializedName("color")
	val color: String? = null,

	@field:SerializedName("documents")
	val documents: List<AcceptanceDocumentItem>? = null,

	@field:SerializedName("descriptionButtons")
	val descriptionButtons: List<ButtonsItem>? = null,

	@field:SerializedName("buttons")
	val buttons: List<ButtonsItem>? = null
)

/**
 * One document of an acceptance; its title, url and name may each be null.
 */
data class AcceptanceDocumentItem(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
