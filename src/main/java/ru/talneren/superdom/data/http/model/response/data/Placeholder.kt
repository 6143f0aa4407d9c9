/*
 * Carries the emoji, title and description that Gson reads from the JSON placeholder object nested
 * in OffersData.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class Placeholder(
    @SerializedName("emoji")
    val emoji: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
)
