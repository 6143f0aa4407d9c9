package ru.talneren.superdom.data.http.model.request.item

import java.io.Serializable

/**
 * One filled field of a dynamic form: the form element id and its value (text, list of values,
 * file names…). Serializable, as the offers screen keeps the filled filter form in its intent and
 * saved state.
 */
data class DynamicResultFormItem<T>(
    val id: String?,
    var value: T?
) : Serializable
