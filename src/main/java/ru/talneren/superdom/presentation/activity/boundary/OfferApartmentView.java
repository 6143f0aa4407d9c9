package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.OfferTypeItem;

/**
 * Tiles of the offer categories of a project. Tiles are appended one by one.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface OfferApartmentView extends NewBasePageView {

    /**
     * Every call is kept in order, so a view that attaches later gets each tile added again, one
     * by one.
     */
    void addViewToSuggestionContainer(OfferTypeItem item, int itemsSize);

    void setSuggestionContainerWeight(int weight);

    void offerApartmentLoading();

    void offerApartmentLoaded();

    void offerApartmentLoadingError();
}
