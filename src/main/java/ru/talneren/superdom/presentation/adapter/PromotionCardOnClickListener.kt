package ru.talneren.superdom.presentation.adapter

import ru.talneren.superdom.data.http.model.response.item.PromotionItem

/**
 * Receives taps on promotion cards.
 */
interface PromotionCardOnClickListener {
    /**
     * Called with the promotion of the tapped card.
     */
    fun onClick(promotionItem: PromotionItem)
}
