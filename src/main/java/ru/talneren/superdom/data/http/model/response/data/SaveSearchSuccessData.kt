/*
 * Holds the id Gson reads from the reply. It is null when the key is missing.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class SaveSearchSuccessData(

	@field:SerializedName("id")
	val id: Int? = null
)
