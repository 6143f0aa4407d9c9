package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.core.page.DynamicFormAdapter

/**
 * A device of a smart home scenario with the form of its values; formAdapter is the form drawn for
 * it, kept to read the entered values back.
 */
data class ControlsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("form")
	val form: List<ServiceFormItem>? = null
) {
	/**
	 * Transient, so it is never read from or written to JSON. It is null until a form is drawn for
	 * this device.
	 */
	@Transient
	var formAdapter: DynamicFormAdapter? = null
}
