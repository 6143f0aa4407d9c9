/*
 * Every parameter has a default, so Gson builds this through the no-arg constructor and a missing
 * placeBadges stays 0.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A place of the customer; isProgress is UI state while the place is being switched to.
 */
data class CurrentCustomerPlaceData(

	@field:SerializedName("placeId")
	val placeId: String? = null,

	@field:SerializedName("buildingId")
	val buildingId: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("buildingTitle")
	val buildingTitle: String? = null,

	@field:SerializedName("buildingImage")
	val buildingImage: String? = null,

	@field:SerializedName("placeTypeImage")
	val placeTypeImage: String? = null,

	@field:SerializedName("debtTitle")
	val debtTitle: String? = null,

	@field:SerializedName("placeBadges")
	val placeBadges: Int = 0
) : RegistrationAndPlaceClass() {

	/**
	 * Gson skips transient fields, and a body property is left out of equals, hashCode and copy,
	 * so a copy starts at false.
	 */
	@Transient
	var isProgress: Boolean = false
}
