/*
 * Gson model of a button with optional enabled flag, name and title, each defaulting to null.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class ButtonsItem(

	@field:SerializedName("isEnabled")
	val isEnabled: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
