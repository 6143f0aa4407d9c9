/*
 * Describes one filter entry parsed by Gson from a JSON response.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The "filters" key fills title. Active is a var, so it can change after parsing.
 */
data class FilterData(
    @SerializedName("id") val id: String,
    @SerializedName("filters") val title: String,
    @SerializedName("totalSum") val totalSum: String,
    @SerializedName("count") val count: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("active") var active: Boolean
)
