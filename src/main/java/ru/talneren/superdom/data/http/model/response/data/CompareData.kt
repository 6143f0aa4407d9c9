package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem

/**
 * The compared offers, their characteristics row by row (one value per offer, in the offers'
 * order), and the placeholder shown when nothing is compared.
 */
data class CompareData(

	@field:SerializedName("items")
	val items: ArrayList<ProjectObjectItem>? = null,

	@field:SerializedName("characteristics")
	val characteristics: ArrayList<CompareCharacteristic>? = null,

	@field:SerializedName("placeholder")
	val placeholder: DataPlaceholder? = null
)

/**
 * values[i] belongs to the offer at items[i], so both lists share one order; entries may be null.
 */
data class CompareCharacteristic(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("values")
	val values: ArrayList<String?>? = null
)
