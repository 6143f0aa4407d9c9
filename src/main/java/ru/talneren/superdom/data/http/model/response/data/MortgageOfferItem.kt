/*
 * Gson model of one mortgage offer: its programs plus display titles for term, rate and payment.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce non-null types, so a missing key leaves null.
 */
data class MortgageOfferItem(
    @SerializedName("mortgagePrograms")
    val mortgagePrograms: List<MortgageProgramItem>,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("termTitle")
    val termTitle: String,
    @SerializedName("rateTitle")
    val rateTitle: String,
    @SerializedName("paymentTitle")
    val paymentTitle: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String? = null

)
