/*
 * One inspection listed in AcceptanceHistoryData; id has no default value, but title does.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class AcceptanceInspectionsItem(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("title")
	val title: String? = null
)
