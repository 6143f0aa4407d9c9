/*
 * Holds the customer types list, which is null when items is absent.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.CustomersTypeItem

data class CustomersTypeData(

	@field:SerializedName("items")
	val items: List<CustomersTypeItem>? = null
)
