package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions;

/**
 * One offer (flat, parking place…): its texts, photos and the favourite and compare buttons, with
 * a short info card after an action.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ProjectObjectDetailsView extends NewBasePageView {

    void setProjectTitle(String title);

    void setPrice(String price, String pricePerMeter);

    void setAreaSize(String areaSize);

    void setDescription(String description);

    void setAddress(String address, String metro);

    void initImages(ArrayList<String> images);

    void initFavoriteButton(boolean isEnabled, boolean inFavorite);

    void initCompareButton(boolean isEnabled, boolean inComparison);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfoCard(String text, BookingOfferActions action);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideInfoCard();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);
}
