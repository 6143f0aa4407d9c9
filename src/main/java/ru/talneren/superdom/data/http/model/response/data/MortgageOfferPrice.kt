/*
 * Price range from the server, min to max, with a mutable default value.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class MortgageOfferPrice(
    @SerializedName("default")
    var default: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("max")
    val max: Int,

)
