package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.PostMessage

/**
 * The server's answer to a sent booking form: a result page, or the form errors.
 */
data class BookingErrorData(

	@field:SerializedName("postMessage")
	val postMessage: PostMessage? = null,

	@field:SerializedName("errors")
	val errors: List<String>? = null
)
