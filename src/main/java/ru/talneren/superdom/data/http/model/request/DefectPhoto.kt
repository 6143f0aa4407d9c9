/*
 * One attached image in a defect request, identified only by its file name.
 */
package ru.talneren.superdom.data.http.model.request

data class DefectPhoto(
    val fileName: String
)
