package ru.talneren.superdom.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A room a new device can be placed in.
 */
data class LocalCreateDeviceRoomsData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
)
