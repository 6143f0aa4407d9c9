package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The public zone start data: the guest token, feature settings and the service endpoints.
 */
data class BootstrapData(

	@field:SerializedName("unauthorizedToken")
	val unauthorizedToken: String? = null,

	@field:SerializedName("settings")
	val settings: Settings? = null,

	@field:SerializedName("endpoints")
	val endpoints: Endpoints? = null
) {
	/**
	 * needAuthOnFavorites is false unless the server sets it.
	 */
	data class Settings(

		@field:SerializedName("needAuthOnFavorites")
		val needAuthOnFavorites: Boolean = false
	)

	/**
	 * Either endpoint may be null when the server leaves it out.
	 */
	data class Endpoints(

		@field:SerializedName("websocket")
		val websocket: String? = null,

		@field:SerializedName("uploads")
		val uploads: String? = null
	)
}
