/*
 * Holds an action button's text and action, parsed by Gson.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, which allows a no-argument instance.
 */
data class MortgageCalculatorActionButtonItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("action")
    val action: String? = null,
)
