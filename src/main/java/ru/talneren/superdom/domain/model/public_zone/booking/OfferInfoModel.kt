package ru.talneren.superdom.domain.model.public_zone.booking

/**
 * Info note of an offer: an icon and its text.
 */
data class OfferInfoModel(
    val icon: String? = null,
    val description: String = ""
)
