package ru.talneren.superdom.data.http.model.request.item

/**
 * The values set for one device of a scenario.
 */
data class ControlsItem(
    val form: ArrayList<FormItem>,
    val name: String?
)
