/*
 * Declares what a presenter can tell the single-deal screen to do, such as filling its info,
 * stages and blocks, opening photos or a stage, and setting up buttons; DealView$$State queues
 * each call for replay.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DealStage
import ru.talneren.superdom.data.http.model.response.data.SubButtonItem
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.presentation.model.SliderPhotoModel

/**
 * This default applies AddToEndSingleStrategy to every method declared here, so each keeps only
 * its newest call for replay.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DealView : NewBasePageView {

    fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?)

    fun openPhotos(sliderPhotoModel: SliderPhotoModel?)

    fun fillInfo(
        buildingProject: String?,
        placeType: String?,
        price: String?,
        image: String?
    )

    fun fillDealStage(stages : List<DealStage>?)

    fun openDealStage(dealId : String?)

    fun createCallButton(buttons: ArrayList<SubButtonItem>?)

    fun invoicesButtonVisibility(hasInvoices: Boolean)
}
