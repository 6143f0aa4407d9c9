package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How the sign-in goes on: "password" asks for the password, any other type for the SMS code;
 * description is the text of the code screen.
 */
data class GetAuthCodeData(

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("description")
	val description: String? = null
) : Serializable
