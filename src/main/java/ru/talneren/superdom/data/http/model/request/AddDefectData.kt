/*
 * Request body for adding a defect, with its id, a comment and attached photos.
 */
package ru.talneren.superdom.data.http.model.request

data class AddDefectData(
    val id: Int,
    val comment: String,
    val images: List<DefectPhoto>
)
