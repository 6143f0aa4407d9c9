package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The customer's registration requests and whether a new one may be made.
 */
data class CurrentCustomerPlacesData(

	@field:SerializedName("registrations")
	val registrations: List<CurrentCustomerRegistrationData> = emptyList(),

	@field:SerializedName("isRegistrationAllowed")
	val isRegistrationAllowed: Boolean = false
)
