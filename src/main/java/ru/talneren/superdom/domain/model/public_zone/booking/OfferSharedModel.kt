package ru.talneren.superdom.domain.model.public_zone.booking

/**
 * What sharing an offer sends: the link, its title and the page icon.
 */
data class OfferSharedModel(
    val link: String? = null,
    val title: String? = null,
    val pageIcon: String? = null
)
