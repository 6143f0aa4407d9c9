package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * One bank's decision on a mortgage application, with the rate and payment it offers.
 * statusColor is a design system colour name.
 */
data class MortgageBankSolutionItem(

	@field:SerializedName("bankId")
	val bankId: String? = null,

	@field:SerializedName("bankTitle")
	val bankTitle: String? = null,

	@field:SerializedName("statusTitle")
	val statusTitle: String? = null,

	@field:SerializedName("statusColor")
	val statusColor: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("rateTitle")
	val rateTitle: String? = null,

	@field:SerializedName("paymentTitle")
	val paymentTitle: String? = null
)
