package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.DefectItem

/**
 * The inspections of an acceptance and the defects found; each defect names its inspection.
 */
data class AcceptanceHistoryData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("inspections")
	val inspections: List<AcceptanceInspectionsItem>? = null,

	@field:SerializedName("defects")
	val defects: List<DefectItem>? = null
)
