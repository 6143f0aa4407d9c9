package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem

/**
 * The sort options of the offers list.
 */
data class SortingData(

	@field:SerializedName("items")
	val items: List<ModalFilterItem>? = null
)
