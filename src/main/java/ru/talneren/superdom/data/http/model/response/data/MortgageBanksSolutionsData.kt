package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The decisions of the banks a mortgage application went to.
 */
data class MortgageBanksSolutionsData(

	@field:SerializedName("items")
	val items: List<MortgageBankSolutionItem>? = null
)
