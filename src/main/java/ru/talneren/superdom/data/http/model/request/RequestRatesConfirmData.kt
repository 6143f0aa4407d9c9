package ru.talneren.superdom.data.http.model.request

/**
 * The booking rate chosen for an offer.
 */
data class RequestRatesConfirmData(
    val offerId: Int? = null,
    val bookingRateId: Int? = null
)
