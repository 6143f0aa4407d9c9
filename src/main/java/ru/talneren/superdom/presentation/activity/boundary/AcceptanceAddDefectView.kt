/*
 * Declares the add-defect screen contract; the three methods declared here use
 * AddToEndSingleStrategy, so only the latest call of each is kept.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AcceptanceAddDefectView : NewBasePageView {
    fun imageLoaded(originalName: String, name: String)
    fun defectAdded()
    fun showErrorDialog(title: String?, message: String?)
}
