package ru.talneren.superdom.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A kind of smart-home device that can be added.
 */
data class LocalCreateDeviceTypeItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
)
