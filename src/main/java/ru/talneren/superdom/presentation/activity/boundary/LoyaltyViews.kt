package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData
import ru.talneren.superdom.data.http.model.response.data.LoyaltyPartnerData
import ru.talneren.superdom.data.http.model.response.data.LoyaltyProgramData
import ru.talneren.superdom.data.http.model.response.item.TagItem

/**
 * The loyalty programme: the customer's card, the categories with their partners and how to
 * receive and use the card.
 */
interface LoyaltyProgramView : NewBasePageView {
    /**
     * These interfaces set no class-level strategy, so each method names its own.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: LoyaltyProgramData)
}

/**
 * A category of the loyalty programme: its partners, narrowed by a tag.
 */
interface LoyaltyCategoryView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCategory(data: LoyaltyCategoryData)

    /**
     * This uses a tag separate from setCategory, so the category and the tags are each kept once
     * and both are replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTags(tags: ArrayList<TagItem>)
}

/**
 * A partner of the loyalty programme and its offer.
 */
interface LoyaltyPartnerView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: LoyaltyPartnerData)
}

/**
 * A hand-written state: the strategy passed to command repeats the interface's annotation. If one
 * changes, change the other, or replay stops matching the declared behaviour.
 */
class `LoyaltyProgramView$$State` : PageViewState<LoyaltyProgramView>(), LoyaltyProgramView {
    override fun setData(data: LoyaltyProgramData) = command("setData", AddToEndSingleStrategy::class.java) { it.setData(data) }
}

class `LoyaltyCategoryView$$State` : PageViewState<LoyaltyCategoryView>(), LoyaltyCategoryView {
    override fun setCategory(data: LoyaltyCategoryData) =
        command("setCategory", AddToEndSingleStrategy::class.java) { it.setCategory(data) }

    override fun setTags(tags: ArrayList<TagItem>) = command("setTags", AddToEndSingleStrategy::class.java) { it.setTags(tags) }
}

class `LoyaltyPartnerView$$State` : PageViewState<LoyaltyPartnerView>(), LoyaltyPartnerView {
    override fun setData(data: LoyaltyPartnerData) = command("setData", AddToEndSingleStrategy::class.java) { it.setData(data) }
}
