/*
 * Gson model of an acceptance status screen: title, subtitle, description, two button lists and a
 * defects-history flag. Every field has a default, so code building it directly may omit any of
 * them.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class AcceptanceStatusData(

	@field:SerializedName("descriptionButtons")
	val descriptionButtons: List<ButtonsItem?>? = null,

	@field:SerializedName("buttons")
	val buttons: List<ButtonsItem?>? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("hasDefectsHistory")
	val hasDefectsHistory: Boolean = false
)
