/*
 * Request body that sets a payment day; the status id may be null.
 */
package ru.talneren.superdom.data.http.model.request

data class UpdateCustomerPaymentDayData(
    val placeToCustomerStatusId: String?,
    val paymentDay: Int
)
