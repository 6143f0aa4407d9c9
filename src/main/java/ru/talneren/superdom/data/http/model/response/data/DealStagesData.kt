package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.DealStagesDocumentItem
import ru.talneren.superdom.data.http.model.response.item.DealStagesLinkItem
import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem

/**
 * A deal stage: its texts, the form to send, invoices, documents and links; postMessage is the
 * result page after the form is sent.
 */
data class DealStagesData(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("stagesInfo")
	val stagesInfo: String? = null,

	@field:SerializedName("form")
	val form: ArrayList<ServiceFormItem>? = null,

	@field:SerializedName("formIsAvailable")
	val formIsAvailable: Boolean = false,

	@field:SerializedName("invoices")
	val invoices: ArrayList<PZBInvoicesItem>? = null,

	@field:SerializedName("documents")
	val documents: ArrayList<DealStagesDocumentItem>? = null,

	@field:SerializedName("links")
	val links: ArrayList<DealStagesLinkItem>? = null,

	@field:SerializedName("postMessage")
	val postMessage: PostMessage? = null
)
