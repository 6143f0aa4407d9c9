package ru.talneren.superdom.domain.model.public_zone.booking

/**
 * Address block of an offer.
 */
data class OfferAddressModel(
    val address: String? = null,
    val metro: String? = null,
    val timeToMetroOnFoot: String? = null,
    val timeToMetroOnCar: String? = null
)
