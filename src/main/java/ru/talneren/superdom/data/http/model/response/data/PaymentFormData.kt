package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.PaymentFormItem
import ru.talneren.superdom.data.http.model.response.item.PaymentMethodItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage

/**
 * The payment form of a payment context: its fields by rows, the ways to pay and the price of
 * the values the fields start with.
 */
data class PaymentFormData(

	@field:SerializedName("items")
	val items: ArrayList<ArrayList<PaymentFormItem>>? = null,

	@field:SerializedName("methods")
	val methods: ArrayList<PaymentMethodItem>? = null,

	@field:SerializedName("price")
	val price: PaymentPriceData? = null
)

/**
 * What the form's values cost: the sum with its currency and the commission taken on top.
 */
data class PaymentPriceData(

	@field:SerializedName("sum")
	val sum: String = "",

	@field:SerializedName("currency")
	val currency: String = "",

	@field:SerializedName("commission")
	val commission: PaymentCommissionData? = null
)

/**
 * The commission charged on top of the price. Its sum is a Float defaulting to 0f, while the
 * price's sum is a string, so adding them needs a parse first. title and description default to an
 * empty string.
 */
data class PaymentCommissionData(

	@field:SerializedName("sum")
	val sum: Float = 0f,

	@field:SerializedName("title")
	val title: String = "",

	@field:SerializedName("description")
	val description: String = ""
)

/**
 * The answer to a payment: the provider's page to pay on, or the message when it is already paid.
 */
data class PaymentResultData(

	@field:SerializedName("paymentLink")
	val paymentLink: String? = null,

	@field:SerializedName("postMessage")
	val postMessage: PostMessage? = null
)
