/*
 * Declares what a presenter can tell the acceptance list screen: the list, a placeholder, the
 * header title, and which acceptance to show by id. AcceptanceListView$$State queues these calls.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AcceptanceListView : NewBasePageView {
    fun showAcceptanceList(list: ArrayList<ProfileMyPlaceItem>?)
    fun showPlaceholder(placeholder: Placeholder?)
    fun initHeader(title: String?)
    fun showAcceptance(id: Int)
}
