package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A sales office of a project; isCard is set when several offices are shown as cards.
 */
data class SalesOfficeCardItem(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("workTime")
	val workTime: String? = null,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null,

	@field:SerializedName("latitude")
	val latitude: Double? = null,

	@field:SerializedName("longitude")
	val longitude: Double? = null
) {
	/**
	 * Transient, so Gson never reads or writes it. It stays false until it is set for offices
	 * shown as cards.
	 */
	@Transient
	var isCard: Boolean = false
}
