/*
 * Models a mortgage type from JSON by id and title, with a mutable selection flag.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class MortgageTypesItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    var isSelect : Boolean = false
)
