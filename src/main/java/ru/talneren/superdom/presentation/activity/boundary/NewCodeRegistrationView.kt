package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent

/**
 * AddToEndStrategy for every method: each call is kept and replayed in order when a view attaches.
 */
@StateStrategyType(AddToEndStrategy::class)
interface NewCodeRegistrationView : NewBasePageView {
    fun openCreatePin()
    fun clearTextEditCode()
    fun setUIFromAuthCodeData(authCodeData: GetAuthCodeData)
    /**
     * Calling with no argument shows the incorrect-code state; pass false to hide it.
     */
    fun incorrectCodeIsVisible(isVisible: Boolean = true)
    fun openInputPasswordScreen(readyPhone: String)
    fun startScreenSetPassword(readyPhone: String)
    fun openRecaptchaScreen(readyPhone: String)
    fun sendEvent(event: AnalyticsEvent)
    fun hideKeyboard()
}
