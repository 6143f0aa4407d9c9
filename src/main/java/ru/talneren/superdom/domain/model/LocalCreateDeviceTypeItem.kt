package ru.talneren.superdom.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A kind of smart-home device that can be added; needLogin: its devices are listed after a login
 * to the vendor account.
 */
data class LocalCreateDeviceTypeItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("needLogin") val needLogin: Boolean = false
)
