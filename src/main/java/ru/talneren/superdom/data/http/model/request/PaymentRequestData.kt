package ru.talneren.superdom.data.http.model.request

/**
 * The filled payment form of a payment context: the chosen way to pay and the field values by
 * field name.
 */
data class PaymentRequestData(
    val context: String,
    val method: String?,
    val fields: Map<String, Any>
)
