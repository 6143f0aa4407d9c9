package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.ProjectOffersData;
import ru.talneren.superdom.data.http.model.response.data.SimilarOffersData;
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem;
import ru.talneren.superdom.domain.entity.OfferTypeEnum;
import ru.talneren.superdom.domain.listener.base.BaseListener;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;

/**
 * Receives an offer's details and related offers, and the results of the favourite and compare
 * actions, each with the offer kind it was made for.
 */
public interface ProjectObjectDetailsListener extends BaseListener {
    void offerDetailsLoadedSuccess(OfferDetailsModel data);

    /**
     * Delivers an OfferDetailsModel as well, apart from offerDetailsLoadedSuccess.
     */
    void offerActionButtonLoadedSuccess(OfferDetailsModel data);

    void projectByOffersLoadedSuccess(ProjectOffersData data);

    void recentlyViewedLoadedSuccess(SimilarOffersData data);

    void similarOffersLoadedSuccess(SimilarOffersData data);

    void offerAddedToFavorite(int id, OfferTypeEnum offerType);

    /**
     * Removal from favourites passes the whole item; the other three actions pass only the id.
     */
    void offerRemovedFromFavorite(ProjectObjectItem item, OfferTypeEnum offerType);

    void offerAddedToCompare(int id, OfferTypeEnum offerType);

    void offerRemovedFromCompare(int id, OfferTypeEnum offerType);

    /**
     * One error callback serves all four favourite and compare actions.
     */
    void offerActionError(String title, String message);
}
