package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder

/**
 * The user's saved searches, with the placeholder shown when there are none.
 */
data class SavedSearchData(

	@field:SerializedName("items")
	val items: List<SavedSearchItem>? = null,

	@field:SerializedName("placeholder")
	val placeholder: DataPlaceholder? = null
)
