package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * A smart home scenario of the place: its title, the key of its icon and the devices it sets.
 */
data class ScenarioItem(

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("devices")
	val devices: List<ScenarioDeviceItem>? = null
)

/**
 * A device of a scenario with its controls, each a form of the values the scenario sets.
 */
data class ScenarioDeviceItem(

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("controls")
	val controls: List<ControlsItem?>? = null
)
