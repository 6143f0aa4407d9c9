/*
 * Holds a mortgage term range from JSON: min and max, plus a default that can be reassigned.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class MortgageTerm(
    @SerializedName("default")
    var default: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("max")
    val max: Int
)
