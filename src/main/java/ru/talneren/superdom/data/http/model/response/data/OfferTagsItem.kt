/*
 * One tag shown on an offer, with an optional icon, title and type, each read by Gson from the
 * same-named JSON key.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class OfferTagsItem(
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val type: String? = null
)
