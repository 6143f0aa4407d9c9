package ru.talneren.superdom.data.http.model.request

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem

/**
 * The callback request form: the filled fields and the offer it is about (null from the projects
 * list).
 */
data class CallbackBookingFormData(
    val formData: ArrayList<DynamicResultFormItem<Any>>,
    val offerId: Int? = null
)
