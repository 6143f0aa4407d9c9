package ru.talneren.superdom.data.http.model.request

/**
 * A refund asked for a paid request: the request (its id and scope type, as its page has them)
 * and the customer's reason.
 */
data class RequestSendRefundData(
    val eventId: String,
    val scopeTypeId: Int,
    val reason: String
)
