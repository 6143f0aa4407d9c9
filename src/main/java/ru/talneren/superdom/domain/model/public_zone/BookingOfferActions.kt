package ru.talneren.superdom.domain.model.public_zone

/**
 * What was just done with an offer, for the info card shown after it.
 */
enum class BookingOfferActions {
    /**
     * A when over this enum must cover any constant added here.
     */
    COMPARE_ADDED
}
