package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The devices of a vendor account that can be added; nextPage pages the list.
 */
data class DeviceListByTypeData(

	@field:SerializedName("items")
	val items: List<DeviceByTypeItem>? = null,

	@field:SerializedName("nextPage")
	val nextPage: String? = null
)

/**
 * An entry of items; both fields stay null when the response leaves them out.
 */
data class DeviceByTypeItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
