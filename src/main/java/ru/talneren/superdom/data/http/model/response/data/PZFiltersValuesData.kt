package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ServiceFormValueItem

/**
 * The values of a filter that loads them from a remote source.
 */
data class PZFiltersValuesData(

	@field:SerializedName("items")
	val items: ArrayList<ServiceFormValueItem>? = null
)
