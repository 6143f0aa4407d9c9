/*
 * Implements the mortgage calculator view as a Moxy view state that records each presenter call as
 * a command and forwards it to every attached view. Each method builds a command holding its
 * arguments and hands it to the queue with beforeApply. It returns early when no view is attached;
 * otherwise it calls the same method on each view and then calls afterApply. AddToEndStrategy
 * commands stay queued and are reapplied in order to a view that attaches later, while
 * OneExecutionStateStrategy commands leave the queue after their first delivery. The presenter
 * talks to this class as if it were the view, and the queue carries calls made while detached over
 * to the next view that attaches.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.data.MortgageTypesItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel

/**
 * Extends MvpViewState, which supplies the views set, hasNotView and the viewCommands queue used
 * by every method below. It implements the view interface so a presenter can hold this object in
 * place of a real view.
 */
class `MortgageCalculatorView$$State` : MvpViewState<MortgageCalculatorView>(),
    MortgageCalculatorView {
    override fun initHeader(title: String?, rightButtonTitle: String?) {
        // The command captures both titles at call time, so a later replay shows these values even
        // after the presenter has moved on.
        val command = InitHeaderCommand(title, rightButtonTitle)
        // Queuing comes before the view check, so a call made while no view is attached is still
        // recorded and reaches the next view that attaches.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here and afterApply is skipped, leaving the
        // command in the queue for the next attach.
        if (hasNotView()) {
            return
        }
        // Applies the call to each attached view directly rather than through the command; with
        // two views attached, each receives it once.
        for (view in views) {
            view.initHeader(title, rightButtonTitle)
        }
        // afterApply lets the command's strategy prune the queue. Under AddToEndStrategy the entry
        // stays, so repeated initHeader calls accumulate and all replay in order.
        viewCommands.afterApply(command)
    }

    /**
     * Inherited through NewBasePageView; unlike most members here, both arguments are non-null
     * Strings, and the command stores them unchanged.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Inherited through NewBasePageView, like showContent and showError. Each call appends its own
     * entry, so a reattaching view replays the sequence in order; for example, showProgress
     * followed by showContent leaves the view showing content.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command names its method in the tag string and passes its strategy class. apply
     * only repeats the view call, and this is what the queue invokes on replay.
     */
    inner class ShowErrorCommand : ViewCommand<MortgageCalculatorView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<MortgageCalculatorView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<MortgageCalculatorView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showProgress()
        }
    }

    /**
     * Holds title and message as read-only properties, so the replayed call receives exactly the
     * arguments of the original one.
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<MortgageCalculatorView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Replaying this command reruns initHeader with the captured titles, so a view that attaches
     * after the header was set still gets both texts.
     */
    inner class InitHeaderCommand(val title: String?, val rightButtonTitle: String?) : ViewCommand<MortgageCalculatorView>("initHeader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.initHeader(title, rightButtonTitle)
        }
    }

    /**
     * A null subtitle is forwarded and replayed unchanged; this class does not interpret it.
     */
    override fun showOfferType(subtitle: String?) {
        val command = ShowOfferTypeCommand(subtitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOfferType(subtitle)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOfferTypeCommand(val subtitle: String?) :
        ViewCommand<MortgageCalculatorView>("showOfferType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferType(subtitle)
        }
    }

    /**
     * Same flow as showOfferType, but with its own command type, so the two subtitles are queued
     * as independent entries.
     */
    override fun showMortgageType(subtitle: String?) {
        val command = ShowMortgageTypeCommand(subtitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMortgageType(subtitle)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMortgageTypeCommand(val subtitle: String?) :
        ViewCommand<MortgageCalculatorView>("showMortgageType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showMortgageType(subtitle)
        }
    }

    /**
     * Because the default strategy appends, calling this with 1000 and then 2000 queues two
     * entries. A view that attaches afterwards receives showOfferPrice(1000) followed by
     * showOfferPrice(2000), so 2000 is applied last.
     */
    override fun showOfferPrice(price: Int) {
        val command = ShowOfferPriceCommand(price)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOfferPrice(price)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOfferPriceCommand(val price: Int) :
        ViewCommand<MortgageCalculatorView>("showOfferPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferPrice(price)
        }
    }

    /**
     * The deposit value is an Int held in the command, so replays see the number from the time of
     * the call.
     */
    override fun showDepositInputField(value: Int) {
        val command = ShowDepositInputFieldCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDepositInputField(value)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDepositInputFieldCommand(val value: Int) :
        ViewCommand<MortgageCalculatorView>("showDepositInputField", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositInputField(value)
        }
    }

    /**
     * The list reference is stored in the command as received, so a replay hands the views that
     * same object; nothing in this class copies it.
     */
    override fun showOffers(offers: List<MortgageOfferItem>?, allOffersButtonVisibility: Boolean) {
        val command = ShowOffersCommand(offers, allOffersButtonVisibility)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOffers(offers, allOffersButtonVisibility)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOffersCommand(
        val offers: List<MortgageOfferItem>?,
        val allOffersButtonVisibility: Boolean
    ) : ViewCommand<MortgageCalculatorView>("showOffers", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOffers(offers, allOffersButtonVisibility)
        }
    }

    /**
     * No range check happens here, so any Int, including a negative one, is queued and replayed as
     * given.
     */
    override fun showOfferPriceProgress(progress: Int) {
        val command = ShowOfferPriceProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOfferPriceProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOfferPriceProgressCommand(val progress: Int) :
        ViewCommand<MortgageCalculatorView>(
            "showOfferPriceProgress",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferPriceProgress(progress)
        }
    }

    override fun showDepositProgress(progress: Int) {
        val command = ShowDepositProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDepositProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDepositProgressCommand(val progress: Int) :
        ViewCommand<MortgageCalculatorView>("showDepositProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositProgress(progress)
        }
    }

    /**
     * Terms progress and the terms input field below are separate commands; each keeps its own
     * queue entries, and their relative order is the order of the calls.
     */
    override fun showTermsProgress(progress: Int) {
        val command = ShowTermsProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTermsProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTermsProgressCommand(val progress: Int) :
        ViewCommand<MortgageCalculatorView>("showTermsProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showTermsProgress(progress)
        }
    }

    /**
     * Spelled as in the interface; the override, the command class and the tag string all use that
     * same spelling.
     */
    override fun snowTermsInputField(value: Int) {
        val command = SnowTermsInputFieldCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snowTermsInputField(value)
        }
        viewCommands.afterApply(command)
    }

    inner class SnowTermsInputFieldCommand(val value: Int) :
        ViewCommand<MortgageCalculatorView>("snowTermsInputField", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.snowTermsInputField(value)
        }
    }

    /**
     * The interface method has no annotation, so the default AddToEndStrategy applies and a
     * reattaching view gets this call again with the captured title and types.
     */
    override fun showPickerTypesFragment(typeTitle: String?, types: List<MortgageTypesItem>?) {
        val command = ShowPickerTypesFragmentCommand(typeTitle, types)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPickerTypesFragment(typeTitle, types)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPickerTypesFragmentCommand(
        val typeTitle: String?,
        val types: List<MortgageTypesItem>?
    ) : ViewCommand<MortgageCalculatorView>("showPickerTypesFragment", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showPickerTypesFragment(typeTitle, types)
        }
    }

    /**
     * Kept separate from showDepositProgress, so each queue entry restores only its own element;
     * updating both takes two calls.
     */
    override fun showDepositProgressLabel(progress: Int) {
        val command = ShowDepositProgressLabelCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDepositProgressLabel(progress)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDepositProgressLabelCommand(val progress: Int) :
        ViewCommand<MortgageCalculatorView>(
            "showDepositProgressLabel",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositProgressLabel(progress)
        }
    }

    /**
     * Appended like showOffers. After a loading call followed by showOffers, a reattaching view
     * passes through the loading call before the list call is applied.
     */
    override fun showOffersLoading() {
        val command = ShowOffersLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOffersLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOffersLoadingCommand :
        ViewCommand<MortgageCalculatorView>("showOffersLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOffersLoading()
        }
    }

    /**
     * Carries no data; under the default strategy it is replayed too, so a reattaching view also
     * has its focus cleared at that point in the sequence.
     */
    override fun clearAllInputFieldFocus() {
        val command = ClearAllInputFieldFocusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.clearAllInputFieldFocus()
        }
        viewCommands.afterApply(command)
    }

    inner class ClearAllInputFieldFocusCommand :
        ViewCommand<MortgageCalculatorView>("clearAllInputFieldFocus", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.clearAllInputFieldFocus()
        }
    }

    /**
     * A null offer is queued and forwarded unchanged; the command keeps the reference it received.
     */
    override fun showOfferDetails(offer: MortgageOfferItem?) {
        val command = ShowOfferDetailsCommand(offer)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOfferDetails(offer)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOfferDetailsCommand(val offer: MortgageOfferItem?) :
        ViewCommand<MortgageCalculatorView>("showOfferDetails", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferDetails(offer)
        }
    }

    /**
     * The message object is stored in the command and, under the default strategy, delivered again
     * on every later attach.
     */
    override fun showMortgageRequestSuccess(postMessage: PostMessage?) {
        val command = ShowMortgageRequestSuccessCommand(postMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMortgageRequestSuccess(postMessage)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMortgageRequestSuccessCommand(val postMessage: PostMessage?) :
        ViewCommand<MortgageCalculatorView>(
            "showMortgageRequestSuccess",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showMortgageRequestSuccess(postMessage)
        }
    }

    /**
     * The URL may be null and is forwarded unchanged. The call runs once, so a replay does not
     * open the web view again.
     */
    override fun showMortgageWebView(url: String?) {
        val command = ShowMortgageWebViewCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMortgageWebView(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * beforeApply and afterApply consult the strategy class passed here, so it must match the
     * annotation on the interface method for the two to behave alike.
     */
    inner class ShowMortgageWebViewCommand(val url: String?) :
        ViewCommand<MortgageCalculatorView>("showMortgageWebView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showMortgageWebView(url)
        }
    }

    /**
     * Queued after any earlier showOfferType entries, so on replay the view receives these calls
     * in the order they were made.
     */
    override fun hideOfferType() {
        val command = HideOfferTypeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideOfferType()
        }
        viewCommands.afterApply(command)
    }

    inner class HideOfferTypeCommand :
        ViewCommand<MortgageCalculatorView>("hideOfferType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideOfferType()
        }
    }

    override fun hidePrice() {
        val command = HidePriceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hidePrice()
        }
        viewCommands.afterApply(command)
    }

    inner class HidePriceCommand :
        ViewCommand<MortgageCalculatorView>("hidePrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hidePrice()
        }
    }

    /**
     * Show and hide error calls for each field are plain appended entries. A show followed by a
     * hide replays as both in that order, so the view applies the hide last.
     */
    override fun showTermsInputFieldError(text: String?) {
        val command = ShowTermsInputFieldErrorCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTermsInputFieldError(text)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTermsInputFieldErrorCommand(val text: String?) :
        ViewCommand<MortgageCalculatorView>(
            "showTermsInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showTermsInputFieldError(text)
        }
    }

    override fun hideTermsInputFieldError() {
        val command = HideTermsInputFieldErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideTermsInputFieldError()
        }
        viewCommands.afterApply(command)
    }

    inner class HideTermsInputFieldErrorCommand :
        ViewCommand<MortgageCalculatorView>(
            "hideTermsInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideTermsInputFieldError()
        }
    }

    /**
     * The error text may be null and is passed through unchanged, both now and on replay.
     */
    override fun showOfferPriceInputFieldError(text: String?) {
        val command = ShowOfferPriceInputFieldErrorCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOfferPriceInputFieldError(text)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOfferPriceInputFieldErrorCommand(val text: String?) :
        ViewCommand<MortgageCalculatorView>(
            "showOfferPriceInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferPriceInputFieldError(text)
        }
    }

    /**
     * Names its local viewCommand instead of command; the flow is identical to the other methods.
     */
    override fun hideOfferPriceInputFieldError() {
        val viewCommand = HideOfferPriceInputFieldErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideOfferPriceInputFieldError()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideOfferPriceInputFieldErrorCommand :
        ViewCommand<MortgageCalculatorView>(
            "hideOfferPriceInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideOfferPriceInputFieldError()
        }
    }

    /**
     * Deposit error show and hide form the same appended pair as the other two fields, each with
     * its own command type.
     */
    override fun showDepositInputFieldError(text: String?) {
        val command = ShowDepositInputFieldErrorCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDepositInputFieldError(text)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDepositInputFieldErrorCommand(val text: String?) :
        ViewCommand<MortgageCalculatorView>(
            "showDepositInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositInputFieldError(text)
        }
    }

    override fun hideDepositInputFieldError() {
        val command = HideDepositInputFieldErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideDepositInputFieldError()
        }
        viewCommands.afterApply(command)
    }

    inner class HideDepositInputFieldErrorCommand :
        ViewCommand<MortgageCalculatorView>(
            "hideDepositInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideDepositInputFieldError()
        }
    }

    /**
     * No enabling counterpart is declared in the view interface, so once this entry is queued,
     * every later attach replays it.
     */
    override fun priceInputFieldDisabled() {
        val command = PriceInputFieldDisabledCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.priceInputFieldDisabled()
        }
        viewCommands.afterApply(command)
    }

    inner class PriceInputFieldDisabledCommand :
        ViewCommand<MortgageCalculatorView>(
            "priceInputFieldDisabled",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.priceInputFieldDisabled()
        }
    }

    /**
     * The flag is captured per call; with true and then false queued, a reattaching view applies
     * true and then false.
     */
    override fun offerListPlaceHolderVisibility(isVisible: Boolean) {
        val command = OfferListPlaceHolderVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.offerListPlaceHolderVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class OfferListPlaceHolderVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MortgageCalculatorView>(
            "offerListPlaceHolderVisibility",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.offerListPlaceHolderVisibility(isVisible)
        }
    }

    /**
     * The action button has five related calls here: loading, loaded, show, hide and enable. All
     * use the default strategy, so the button's state after a reattach is the replay of that whole
     * sequence in order.
     */
    override fun actionButtonLoading() {
        val command = ActionButtonLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.actionButtonLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class ActionButtonLoadingCommand :
        ViewCommand<MortgageCalculatorView>("actionButtonLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.actionButtonLoading()
        }
    }

    override fun showActionButton(button: MortgageCalculatorActionButtonModel?) {
        val command = ShowActionButtonCommand(button)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showActionButton(button)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The button model may be null and is stored as given.
     */
    inner class ShowActionButtonCommand(val button: MortgageCalculatorActionButtonModel?) :
        ViewCommand<MortgageCalculatorView>("showActionButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showActionButton(button)
        }
    }

    override fun hideActionButton() {
        val command = HideActionButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideActionButton()
        }
        viewCommands.afterApply(command)
    }

    inner class HideActionButtonCommand :
        ViewCommand<MortgageCalculatorView>("hideActionButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideActionButton()
        }
    }

    /**
     * This navigation call runs once, unlike the display calls, so a reattach does not deliver it
     * again.
     */
    override fun goAuth() {
        val command = GoAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goAuth()
        }
        viewCommands.afterApply(command)
    }

    /**
     * If goAuth runs while no view is attached, this entry waits in the queue, reaches the first
     * view that attaches, and is removed after that single delivery.
     */
    inner class GoAuthCommand :
        ViewCommand<MortgageCalculatorView>("goAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.goAuth()
        }
    }

    /**
     * A one-shot call like goAuth: the nullable model reaches the view once, so a later reattach
     * does not repeat the navigation.
     */
    override fun showAllOffersScreen(mortgageAllOffersModel: MortgageAllOffersModel?) {
        val command = ShowAllOffersScreenCommand(mortgageAllOffersModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAllOffersScreen(mortgageAllOffersModel)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAllOffersScreenCommand(val mortgageAllOffersModel: MortgageAllOffersModel?) :
        ViewCommand<MortgageCalculatorView>(
            "showAllOffersScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showAllOffersScreen(mortgageAllOffersModel)
        }
    }

    /**
     * Argument-free one-shot navigation with the same flow as goAuth, including the wait in the
     * queue when no view is attached.
     */
    override fun goToRoomSearch() {
        val command = GoToRoomSearchCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goToRoomSearch()
        }
        viewCommands.afterApply(command)
    }

    inner class GoToRoomSearchCommand :
        ViewCommand<MortgageCalculatorView>("goToRoomSearch", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.goToRoomSearch()
        }
    }

    /**
     * The auth form data, possibly null, is delivered once. After afterApply the command leaves
     * the queue, so a reattached view does not open the dialog again.
     */
    override fun showInputCodeMortgageProviderDialog(authFormData: MortgageProviderAuthData?) {
        val command = ShowInputCodeMortgageProviderDialogCommand(authFormData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showInputCodeMortgageProviderDialog(authFormData)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowInputCodeMortgageProviderDialogCommand(
        val authFormData: MortgageProviderAuthData?
    ) : ViewCommand<MortgageCalculatorView>(
        "showInputCodeMortgageProviderDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showInputCodeMortgageProviderDialog(authFormData)
        }
    }

    override fun actionButtonLoaded() {
        val command = ActionButtonLoadedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.actionButtonLoaded()
        }
        viewCommands.afterApply(command)
    }

    inner class ActionButtonLoadedCommand : ViewCommand<MortgageCalculatorView>(
        "actionButtonLoaded",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.actionButtonLoaded()
        }
    }

    /**
     * Example: actionButtonIsEnabled(true) then actionButtonIsEnabled(false) queues two entries,
     * and a reattaching view applies both, ending with false.
     */
    override fun actionButtonIsEnabled(isEnabled: Boolean) {
        val command = ActionButtonIsEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.actionButtonIsEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    inner class ActionButtonIsEnabledCommand(val isEnabled: Boolean) : ViewCommand<MortgageCalculatorView>(
        "actionButtonIsEnabled",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.actionButtonIsEnabled(isEnabled)
        }
    }

    /**
     * This is an argument-free call that runs once, so it is not replayed on reattach.
     */
    override fun backAndPay() {
        val command = BackAndPayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.backAndPay()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, matching the interface annotation, so the entry is removed
     * once a view has received it.
     */
    inner class BackAndPayCommand : ViewCommand<MortgageCalculatorView>(
        "backAndPay",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.backAndPay()
        }
    }

    /**
     * A one-shot dialog, queued only until its first delivery, whether that happens now or on the
     * next attach.
     */
    override fun showNavigationDialog() {
        val command = ShowNavigationDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNavigationDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowNavigationDialogCommand : ViewCommand<MortgageCalculatorView>(
        "showNavigationDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showNavigationDialog()
        }
    }

    /**
     * A one-shot call, unlike applicationsButtonVisibility below, which keeps the default strategy
     * and is replayed.
     */
    override fun showApplications() {
        val command = ShowApplicationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showApplications()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowApplicationsCommand : ViewCommand<MortgageCalculatorView>(
        "showApplications",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showApplications()
        }
    }

    /**
     * Each call adds an entry, so on every attach the flags replay in order and the last one
     * queued is applied last.
     */
    override fun applicationsButtonVisibility(isVisible: Boolean) {
        val command = ApplicationsButtonVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.applicationsButtonVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ApplicationsButtonVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MortgageCalculatorView>(
            "applicationsButtonVisibility",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.applicationsButtonVisibility(isVisible)
        }
    }

}
