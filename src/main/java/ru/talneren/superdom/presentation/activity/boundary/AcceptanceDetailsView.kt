/*
 * Declares what a presenter can tell the acceptance details screen: the place image and info, info
 * blocks, buttons, phone number, status, and photos to open. AcceptanceDetailsView$$State queues
 * these calls so that views attaching later also receive them.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.AcceptanceInfoData
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.presentation.model.SliderPhotoModel

/**
 * Each command in the state class uses this strategy. A repeated call replaces the earlier queued
 * call of the same kind, so a view that reattaches gets only the latest values.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AcceptanceDetailsView : NewBasePageView {
    fun fillPlaceImg(imgUrl: String?)
    fun showProgressLayout()
    fun showError(message: String?)
    fun initButtons(reservationButton: ReservationButton?)
    fun initPhoneButton(hasPhoneButton: Boolean, phoneNumber: String?)
    fun openPhotos(sliderPhotoModel: SliderPhotoModel?)
    fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?)
    fun setPhoneNumber(phoneNumber: String?)
    fun fillPlaceInfo(companyName: String?, placeType: String?, placePrice: String?)
    fun showAcceptanceStatus(status: AcceptanceInfoData?)
    fun acceptanceActionButtonListener(status: String?)
}
