package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.PostMessage

/**
 * The result of a Google Pay payment: the page to show after it.
 */
data class PaymentGooglePayDetailsData(

	@field:SerializedName("postMessage")
	val postMessage: PostMessage? = null
)
