/*
 * Declares the calls that drive the acceptance status screen: a header with a defect-history flag,
 * page text, an optional action button, and a list of description buttons that can also be hidden.
 * Its methods queue with AddToEndSingleStrategy.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AcceptanceStatusView : NewBasePageView {
    fun initHeader(title: String?, hasDefectHistory: Boolean)

    fun fillContentPage(subtitle: String?, description: String?)

    fun initActionButton(button: ButtonsItem?)

    fun setDescriptionButton(buttons: List<ButtonsItem>)

    fun hideDescriptionButton()
}
