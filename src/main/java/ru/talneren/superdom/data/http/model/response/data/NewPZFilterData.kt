/*
 * Every parameter has a default, so Gson uses the no-arg constructor and a missing isButtonActive
 * stays false. types holds FilterTypeItem entries, while sorts reuses ModalFilterItem, the type
 * FiltersData lists.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem

/**
 * The filter screen of projects or offers: the filter types, the form of the selected type and
 * the result button.
 */
data class NewPZFilterData(

	@field:SerializedName("types")
	val types: List<FilterTypeItem>? = null,

	@field:SerializedName("form")
	val form: ArrayList<ServiceFormItem>? = null,

	@field:SerializedName("sorts")
	val sorts: ArrayList<ModalFilterItem>? = null,

	@field:SerializedName("resultsCountTitle")
	val resultsCountTitle: String? = null,

	@field:SerializedName("isButtonActive")
	val isButtonActive: Boolean = false,

	@field:SerializedName("query")
	val query: String? = null,

	@field:SerializedName("selectedTitle")
	val selectedTitle: String? = null
)

/**
 * One filter type; isSelected is a val, so marking another type selected means building a new
 * instance, for example through copy.
 */
data class FilterTypeItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("isSelected")
	val isSelected: Boolean = false
)
