package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A registration request of the customer for a place, with its review state.
 */
data class CurrentCustomerRegistrationData(

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("buildingImage")
	val buildingImage: String? = null,

	@field:SerializedName("statusId")
	val statusId: RegistrationTypeEnum? = null,

	@field:SerializedName("statusTitle")
	val statusTitle: String? = null,

	@field:SerializedName("statusDescription")
	val statusDescription: String? = null
) : RegistrationAndPlaceClass(), Serializable
