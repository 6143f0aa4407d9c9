package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * An employee who can take the acceptance at that time.
 */
data class AvailableTimeUser(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("name")
	val name: String? = null
)
