/*
 * Declares the advert page view with a single setData call kept under AddToEndSingleStrategy. Its
 * view state routes that call through the base class's command helper.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.AdvertData

/**
 * An advert's page.
 */
interface AdvertDetView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: AdvertData)
}

class `AdvertDetView$$State` : PageViewState<AdvertDetView>(), AdvertDetView {
    /**
     * Passes the tag, the strategy and a lambda that calls setData with the captured data on the
     * view given to it.
     */
    override fun setData(data: AdvertData) = command("setData", AddToEndSingleStrategy::class.java) { it.setData(data) }
}
