package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * A section of an info block; layout "parallel" draws it in one row, type says how it is drawn,
 * valueString holds its value (JSON of a mortgage application for that type), attributeName the
 * form key of a renovation choice.
 */
data class SectionsItem(

	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("hint")
	val hint: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("iconColor")
	val iconColor: String? = null,

	@field:SerializedName("valueString")
	val valueString: String? = null,

	@field:SerializedName("valueImages")
	val valueImages: List<String>? = null,

	@field:SerializedName("values")
	val values: List<SectionsValuesItem?>? = null,

	@field:SerializedName("attributeName")
	val attributeName: String? = null
)
