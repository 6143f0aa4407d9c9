package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem

/**
 * The form to fill for a booking.
 */
data class BookingFormData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("form")
	val form: ArrayList<ServiceFormItem>? = null
)
