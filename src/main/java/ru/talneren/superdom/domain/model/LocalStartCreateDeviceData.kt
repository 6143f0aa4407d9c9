package ru.talneren.superdom.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The device kinds the user may add, for the start of the add-device flow.
 */
data class LocalStartCreateDeviceData(
    @SerializedName("items") val items: ArrayList<LocalCreateDeviceTypeItem>? = null
)
