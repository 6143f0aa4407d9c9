/*
 * Deposit range with a mutable default; valuePrice has no annotation, so Gson reads the key
 * valuePrice, else 0.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class MortgageDeposit(
    @SerializedName("default")
    var default: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("max")
    val max: Int,
    var valuePrice: Int = 0

)
