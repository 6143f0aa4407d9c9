package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The mortgage provider's answer to the sign-in: whether a confirmation code must be entered, and
 * the texts of the code form; action is what to do after the code is accepted.
 */
data class MortgageProviderAuthData(

	@field:SerializedName("isCodeRequired")
	val isCodeRequired: Boolean = false,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("codeInputTitle")
	val codeInputTitle: String? = null,

	@field:SerializedName("codeInputType")
	val codeInputType: String? = null,

	@field:SerializedName("buttonTitle")
	val buttonTitle: String? = null,

	@field:SerializedName("action")
	val action: String? = null
)
