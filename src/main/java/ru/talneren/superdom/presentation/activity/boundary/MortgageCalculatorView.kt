/*
 * Declares every screen operation a presenter can drive on the mortgage calculator view: slider
 * progress, input-field values and errors, the offer list, the action button, the header, dialogs
 * and navigation. The class-level strategy makes each call a replayable state entry by default.
 * Navigation and dialog calls opt into one-shot delivery instead. The view state class in the same
 * package implements each method as a command that carries the matching strategy.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.data.MortgageTypesItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel

/**
 * Sets AddToEndStrategy as the default for every method without its own annotation, so those calls
 * stay in the view state's queue and are reapplied in call order when a view attaches.
 */
@StateStrategyType(AddToEndStrategy::class)
interface MortgageCalculatorView : NewBasePageView {

    fun showOfferType(subtitle: String?)
    fun showMortgageType(subtitle: String?)
    fun showOfferPrice(price: Int)
    fun showDepositInputField(value: Int)
    /**
     * Both values travel in one command, so a replay restores the list and the all-offers button
     * visibility together; the list may be null.
     */
    fun showOffers(offers: List<MortgageOfferItem>?, allOffersButtonVisibility: Boolean)
    fun showOfferPriceProgress(progress: Int)
    fun showDepositProgress(progress: Int)
    fun showTermsProgress(progress: Int)
    fun snowTermsInputField(value: Int)
    fun showDepositProgressLabel(progress: Int)
    /**
     * Overrides the default so the dialog is delivered once and then dropped from the queue,
     * instead of reopening on every reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNavigationDialog()

    fun showPickerTypesFragment(
        typeTitle: String?,
        types: List<MortgageTypesItem>?
    )

    fun showOffersLoading()
    fun clearAllInputFieldFocus()
    fun showOfferDetails(offer: MortgageOfferItem?)
    fun showMortgageRequestSuccess(postMessage: PostMessage?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMortgageWebView(url: String?)
    fun hideOfferType()
    fun hidePrice()
    fun showTermsInputFieldError(text: String?)
    fun hideTermsInputFieldError()
    fun showOfferPriceInputFieldError(text: String?)
    fun hideOfferPriceInputFieldError()
    fun showDepositInputFieldError(text: String?)
    fun hideDepositInputFieldError()
    fun priceInputFieldDisabled()
    fun offerListPlaceHolderVisibility(isVisible: Boolean)
    fun actionButtonLoading()
    fun showActionButton(button: MortgageCalculatorActionButtonModel?)
    fun hideActionButton()
    /**
     * This call is executed once and, unlike the display calls, is not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goAuth()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAllOffersScreen(mortgageAllOffersModel: MortgageAllOffersModel?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToRoomSearch()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInputCodeMortgageProviderDialog(authFormData: MortgageProviderAuthData?)
    fun actionButtonLoaded()
    fun actionButtonIsEnabled(isEnabled: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backAndPay()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showApplications()
    fun applicationsButtonVisibility(isVisible: Boolean)
    fun initHeader(title: String?, rightButtonTitle: String?)
}
