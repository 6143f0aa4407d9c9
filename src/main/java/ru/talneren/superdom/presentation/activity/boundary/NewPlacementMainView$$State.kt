/*
 * Both list setters hand command the method name, AddToEndSingleStrategy and a lambda that makes
 * the same call on a given view with the list captured.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.data.http.model.response.item.PlacementSectionItem

/**
 * View state of the "my place" tab.
 */
class `NewPlacementMainView$$State` : PageViewState<NewPlacementMainView>(), NewPlacementMainView {

    /**
     * The lambda keeps items, so the sections can be set again on a view passed in later.
     */
    override fun setSections(items: ArrayList<PlacementSectionItem>) =
        command("setSections", AddToEndSingleStrategy::class.java) { it.setSections(items) }

    override fun setActiveOrders(items: ArrayList<OrderItem>) =
        command("setActiveOrders", AddToEndSingleStrategy::class.java) { it.setActiveOrders(items) }
}
