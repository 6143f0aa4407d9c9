/*
 * Models one mortgage program read from JSON by Gson: id is non-null, while the titles and
 * description are nullable.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * Only isSelect is a var, so the selection state can change in place after parsing while the other
 * fields stay fixed.
 */
data class MortgageProgramItem(
    @SerializedName("rateTitle")
    val rateTitle: String? = null,
    @SerializedName("paymentTitle")
    val paymentTitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("termTitle")
    val termTitle: String? = null,
    var isSelect : Boolean = false
)
