package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem

/**
 * The invoices of a deal.
 */
data class PZBillsData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("items")
	val items: ArrayList<PZBInvoicesItem>? = null,

	@field:SerializedName("placeholder")
	val placeholder: Placeholder? = null
)
