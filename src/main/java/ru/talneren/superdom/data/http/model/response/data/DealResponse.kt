package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem

/**
 * A deal of the customer: the place, its stages, info blocks and the ways to contact the manager.
 */
data class DealResponse(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("buildingProjectTitle")
	val buildingProjectTitle: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("priceTitle")
	val priceTitle: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("blocks")
	val blocks: ArrayList<InfoBlocksItem>? = null,

	@field:SerializedName("stages")
	val stages: List<DealStage>? = null,

	@field:SerializedName("callButtons")
	val callButtons: ArrayList<SubButtonItem>? = null,

	@field:SerializedName("hasInvoices")
	val hasInvoices: Boolean = false
)
