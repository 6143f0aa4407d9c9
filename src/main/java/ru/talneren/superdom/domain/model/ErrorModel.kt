/*
 * Gson fills both fields by their JSON names; error() reduces them to one text.
 */
package ru.talneren.superdom.domain.model

import com.google.gson.annotations.SerializedName

/**
 * An error reply of the server.
 */
class ErrorModel(
    @SerializedName("userTitle") val userTitle: String?,
    @SerializedName("userMessages") val userMessages: List<String>?
) {
    /**
     * Messages are joined one per line; only a null list falls back to userTitle.
     */
    fun error(): String? = userMessages?.joinToString("\n") ?: userTitle
}
