/*
 * Declares the screen contract for all mortgage offers. By the interface default, each method
 * keeps only its latest call for replay. The methods marked one-execution are delivered once and
 * then dropped: details, request result, web pages, booking, room search, navigation dialog and
 * backAndPay.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel;

/**
 * All bank offers for the calculator's values, with the action button. The list and the button
 * keep their latest state; results and navigation run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MortgageAllOffersView extends NewBasePageView {

    void showOffers(List<MortgageOfferItem> offers);

    /**
     * actionButtonLoading, showActionButton and hideActionButton are separate commands, so each
     * keeps its own latest call, and a view that attaches later gets all three replayed in the
     * order they were last issued.
     */
    void actionButtonLoading();

    void showActionButton(MortgageCalculatorActionButtonModel button);

    void hideActionButton();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDetailsOffer(MortgageOfferItem offer);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMortgageRequestSuccess(PostMessage postMessage);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMortgageWebView(String url);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openBooking(String action);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goWebView(String action);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToRoomSearch();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNavigationDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void backAndPay(String action);
}
