/*
 * One value in a ControlsItem's form: an element id and an integer setting.
 */
package ru.talneren.superdom.data.http.model.request.item

data class FormItem(
    val id: String?,
    val value: Int
)
