package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.data.http.model.response.item.DefectStatusItem

/**
 * The defects of an acceptance and the statuses they can be filtered by.
 */
data class DefectsData(

	@field:SerializedName("statuses")
	val statuses: MutableList<DefectStatusItem>? = null,

	@field:SerializedName("items")
	val items: List<DefectItem>? = null
)
