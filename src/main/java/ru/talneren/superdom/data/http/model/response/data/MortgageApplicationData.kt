package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * One mortgage application: the banks it went to, its status and the sums of the request.
 */
data class MortgageApplicationData(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("bank")
	val bank: String? = null,

	@field:SerializedName("statusTitle")
	val statusTitle: String? = null,

	@field:SerializedName("statusDescription")
	val statusDescription: String? = null,

	@field:SerializedName("statusColor")
	val statusColor: String? = null,

	@field:SerializedName("sums")
	val sums: List<MortgageApplicationSumItem>? = null
)
