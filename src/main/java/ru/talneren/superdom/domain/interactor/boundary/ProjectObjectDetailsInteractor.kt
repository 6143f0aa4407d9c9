/*
 * Declares operations on offer details: details, the action button, the project, favorites,
 * compare, recently viewed and similar offers.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.domain.entity.OfferTypeEnum
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface ProjectObjectDetailsInteractor : BaseInteractorProtocol {

    fun getOfferDetails(id: Int)
    fun getOfferActionButton(id: Int)
    fun getProjectByOffers(id: Int)
    fun addOfferToFavorite(id: Int, offerTypeEnum: OfferTypeEnum)
    /**
     * Removing a favorite takes a whole ProjectObjectItem, while adding one takes only an id.
     */
    fun removeOfferFromFavorite(item: ProjectObjectItem, offerTypeEnum: OfferTypeEnum)
    fun addOfferToCompare(id: Int, offerType: OfferTypeEnum)
    /**
     * Unlike favorites, compare is both added and removed by id.
     */
    fun removeOfferFromCompare(id: Int, offerType: OfferTypeEnum)
    /**
     * excludeId names one offer to leave out of the recently viewed result.
     */
    fun getRecentlyViewed(excludeId: Int)
    fun getSimilarOffers(offerId: Int, similarCriteria: Int)

}
