package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * A field of the payment form; type is "string", "float" or "checkbox", title and comment are
 * HTML, name is the key the value is sent under.
 */
data class PaymentFormItem(

	@field:SerializedName("name")
	val name: String = "",

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("title")
	val title: String = "",

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("readonly")
	val readonly: Boolean = false,

	@field:SerializedName("required")
	val required: Boolean = false
)
