package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem;
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferButtonModel;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;

/**
 * One offer (flat, parking place…): the offer, its action buttons and renovation, the favourite
 * and compare buttons with a short info card after an action, similar and recently viewed offers,
 * and the offers of its project.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ProjectObjectDetailsView extends NewBasePageView {

    /**
     * The offer as OfferDetailsMapper builds it: texts, photos, tags, properties, info card, address
     * with metro time, share and the mortgage calculator entry.
     */
    void showOffer(OfferDetailsModel offer);

    /**
     * Default strategy: a new call replaces the earlier one of this method, so only the latest
     * state is replayed.
     */
    void initFavoriteButton(boolean isEnabled, boolean inFavorite);

    void initCompareButton(boolean isEnabled, boolean inComparison);

    void initActionButtons(List<OfferButtonModel> buttons);

    void showSimilarOffers(List<ProjectObjectItem> items, String criteriaTitle);

    void showRecentlyViewed(List<ProjectObjectItem> items);

    void showProjectOffers(int projectId, String title);

    void showRenovation(RenovationData data);

    /**
     * One-shot: the renovation opens once and not again on re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openRenovation(RenovationData data);

    /**
     * One-shot, as is hideInfoCard: a card shown before a re-attach is not shown again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfoCard(String text, BookingOfferActions action);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideInfoCard();

    /**
     * One-shot so the dialog is not reshown after re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);
}
