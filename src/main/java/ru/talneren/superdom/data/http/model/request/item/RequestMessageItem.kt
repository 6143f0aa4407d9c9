package ru.talneren.superdom.data.http.model.request.item

/**
 * A chat message to send or edit: its text and, for an attachment, the uploaded file.
 */
data class RequestMessageItem(
    val text: String?,
    val fileTypeId: Int? = null,
    val fileName: String? = null,
    val fileOriginalName: String? = null
)
