/*
 * Declares what a presenter can tell the deal list screen to do, and DealListView$$State turns
 * each call into a queued, replayable command.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DealFilter
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem

/**
 * This default gives every method declared here AddToEndSingleStrategy, so only the newest call
 * per method is replayed; the four inherited calls use AddToEndStrategy in the state class.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DealListView : NewBasePageView {

    fun showMyPlacesList(placeList: ArrayList<ProfileMyPlaceItem>?)
    fun showPlaceHolder(emoji: String?, title: String?, description: String?)
    fun placeRemove(place: ProfileMyPlaceItem?)
    fun openFormScreen(bookingId: Int)
    fun openConfirmScreen(bookingId: Int)
    fun openDetailBooking(bookingId: Int)
    fun showDeal(dealId: String?)
    fun showAcceptance(id: Int)
    fun showFilters(list: List<DealFilter>?)
    fun updateFilter(index: Int)
}
