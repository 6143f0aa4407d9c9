package ru.talneren.superdom.data.http.model.response.data

/**
 * The latest gallery images offered in the chat attach dialog, as file paths.
 */
data class AttachDialogGalleryData(
    val images: ArrayList<String> = arrayListOf()
)
