package ru.talneren.superdom.domain.model.public_zone.booking

/**
 * An action button of an offer.
 */
data class OfferButtonModel(
    val name: String? = null,
    val title: String? = null,
    val paymentLink: String? = null,
    val link: String? = null,
    val value: String? = null
)
