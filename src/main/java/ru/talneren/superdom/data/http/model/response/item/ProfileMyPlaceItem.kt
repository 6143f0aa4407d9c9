package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * A booking, deal or acceptance of the customer (itemType "booking", "deal" or "acceptance").
 */
data class ProfileMyPlaceItem(

	@field:SerializedName("itemType")
	val itemType: String? = null,

	@field:SerializedName("bookingId")
	val bookingId: Int? = null,

	@field:SerializedName("bookingStatusId")
	val bookingStatusId: Int? = null,

	@field:SerializedName("dealId")
	val dealId: String? = null,

	@field:SerializedName("offerId")
	val offerId: Int = 0,

	@field:SerializedName("buildingProjectTitle")
	val buildingProjectTitle: String? = null,

	@field:SerializedName("offerCategoryTitle")
	val offerCategoryTitle: String? = null,

	@field:SerializedName("offerTotalAreaSize")
	val offerTotalAreaSize: String? = null,

	@field:SerializedName("offerPrice")
	val offerPrice: String? = null,

	@field:SerializedName("offerPlan")
	val offerPlan: String? = null,

	@field:SerializedName("statusTitle")
	val statusTitle: String? = null,

	@field:SerializedName("hasWarning")
	val hasWarning: Boolean? = null,

	@field:SerializedName("currentDealStep")
	val currentDealStep: Int? = null,

	@field:SerializedName("totalDealSteps")
	val totalDealSteps: Int? = null,

	@field:SerializedName("isActive")
	val isActive: Boolean? = null,

	@field:SerializedName("isDeleteAllowed")
	val isDeleteAllowed: Boolean? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("iconColor")
	val iconColor: String? = null
)
