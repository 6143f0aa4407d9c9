package ru.talneren.superdom.domain.entity

/**
 * Which offer on the offer screen an action is for: the offer itself or one of the similar ones.
 */
enum class OfferTypeEnum {
    /**
     * Exactly two kinds; a similar offer is never reported as MAIN_OFFER.
     */
    MAIN_OFFER, SIMILAR_OFFER
}
