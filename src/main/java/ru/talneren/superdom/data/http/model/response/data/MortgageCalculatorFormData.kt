/*
 * Gson model of the mortgage calculator form, holding its price, deposit and term settings.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * offerTypes is filled from the buildingProjects key; Gson may leave deposit and term null if
 * their keys are absent.
 */
data class MortgageCalculatorFormData(
    @SerializedName("mortgageTypes")
    val mortgageTypes: ArrayList<MortgageTypesItem>? = null,
    @SerializedName("submitType")
    val submitType: String? = null,
    @SerializedName("price")
    val price: MortgageOfferPrice? = null,
    @SerializedName("buildingProjects")
    val offerTypes: ArrayList<MortgageTypesItem>? = null,
    @SerializedName("deposit")
    val deposit: MortgageDeposit,
    @SerializedName("button")
    val button: MortgageCalculatorActionButtonItem? = null,
    @SerializedName("term")
    val term: MortgageTerm

)
