package ru.talneren.superdom.data.http.model.request.item

/**
 * One filled field of a dynamic form: the form element id and its value (text, list of values,
 * file names…).
 */
data class DynamicResultFormItem<T>(
    val id: String?,
    var value: T?
)
