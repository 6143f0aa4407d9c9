package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The offer tiles of the chosen building, or the placeholder when there are none.
 */
data class SuggestionsData(

	@field:SerializedName("suggestions")
	val suggestions: List<OfferTypeItem>? = null,

	@field:SerializedName("placeholder")
	val placeholder: Placeholder? = null
)
