/*
 * Declares the commands a presenter sends to the code-entry registration screen, extending
 * NewBasePageView. The strategy annotations decide which calls are queued for replay to a
 * reattached view and which are delivered only once.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent

/**
 * AddToEndStrategy by default: each call is kept and replayed in order when a view attaches; navigation and analytics calls run once.
 */
@StateStrategyType(AddToEndStrategy::class)
interface NewCodeRegistrationView : NewBasePageView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCreatePin()
    /**
     * This call has no own annotation, so each clear is queued and replayed in order with the
     * other calls.
     */
    fun clearTextEditCode()
    fun setUIFromAuthCodeData(authCodeData: GetAuthCodeData)
    /**
     * The argument defaults to true, so a bare call shows the incorrect-code state. Pass false to
     * hide it.
     */
    fun incorrectCodeIsVisible(isVisible: Boolean = true)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openInputPasswordScreen(readyPhone: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startScreenSetPassword(readyPhone: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRecaptchaScreen(readyPhone: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendEvent(event: AnalyticsEvent)
    fun hideKeyboard()
}
