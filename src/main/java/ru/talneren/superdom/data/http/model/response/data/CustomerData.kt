/*
 * Holds one customer record parsed by Gson, each property bound by SerializedName to the JSON key
 * of the same name.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * Phone number, image, email and status id are nullable and may be absent. Fields such as
 * paymentDay and createdAt are declared non-null.
 */
data class CustomerData(
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("shareLink")
    val shareLink: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("isDeleteAllowed")
    val isDeleteAllowed: Boolean,
    @SerializedName("placeToCustomerStatusId")
    val placeToCustomerStatusId: Int?,
    @SerializedName("paymentDay")
    val paymentDay: Int,
    @SerializedName("isEditAllowed")
    val isEditAllowed: Boolean,
    @SerializedName("placeToCustomerStatusTitle")
    val placeToCustomerStatusTitle: String,
    @SerializedName("createdAt")
    val createdAt: String
)
