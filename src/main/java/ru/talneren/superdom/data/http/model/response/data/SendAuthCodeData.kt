package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The signed-in account; needPassword asks for the account password next.
 */
data class SendAuthCodeData(

	@field:SerializedName("customerId")
	val customerId: String? = null,

	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("needPassword")
	val needPassword: Boolean = false
)
