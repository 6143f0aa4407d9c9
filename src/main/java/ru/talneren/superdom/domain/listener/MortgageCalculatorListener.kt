/*
 * Callback contract for the mortgage calculator flow, covering provider authorization, the
 * calculator form and offers. A request can open as a web page from a URL or natively from a
 * PostMessage, and action buttons are delivered as well. Failures of a button action come back as
 * an optional title and message.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.listener.base.BaseListener
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel

interface MortgageCalculatorListener : BaseListener {
    /**
     * providerAuthData defaults to null, so success can be reported without auth data.
     */
    fun authUserByMortgageProviderLoadedSuccess(providerAuthData: MortgageProviderAuthData? = null)
    fun formLoadedSuccess(mortgageCalculatorFormData: MortgageCalculatorFormData)
    fun mortgageOffersLoadedSuccess(mortgageOffersData: MortgageOffersData)
    fun mortgageRequestWebViewLoadedSuccess(url: String)
    fun mortgageRequestNativeLoadedSuccess(postMessage: PostMessage)
    /**
     * The model may be null, and isSendButton is false unless the caller passes true.
     */
    fun mortgageCalculatorActionButtonLoadedSuccess(
        model: MortgageCalculatorActionButtonModel?,
        isSendButton: Boolean = false
    )

    fun mortgageCalculatorButtonActionLoadingError(title: String?, message: String?)
}
