/*
 * Loads an offer's details, its project, and the recently viewed and similar offers over
 * PublicZoneRepository. It also adds the offer to, or removes it from, the favourites and the
 * comparison. Both detail requests pass through OfferDetailsMapper, so the listener gets mapped
 * models; the other loads hand on the raw response data. Add actions send a JSON body built by
 * offerBody, while remove actions send only the id. Action success callbacks echo the caller's own
 * arguments back, so the listener learns which offer and type changed without reading the
 * response.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ProjectOffersData
import ru.talneren.superdom.data.http.model.response.data.SimilarOffersData
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.entity.OfferTypeEnum
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor
import ru.talneren.superdom.domain.listener.ProjectObjectDetailsListener
import ru.talneren.superdom.domain.model.public_zone.booking.mappers.OfferDetailsMapper

/**
 * Offer details and the favourite and compare actions. Failures of those actions go to
 * offerActionError; failures of the loads go to onLoadingError.
 */
class ProjectObjectDetailsInteractorImpl(
    private val repository: PublicZoneRepository
) : BaseInteractor<ProjectObjectDetailsListener>(), ProjectObjectDetailsInteractor {

    override fun getOfferDetails(id: Int) {
        // The mapping runs before observeOn, on whichever thread the repository result arrives,
        // not after the switch to the main thread.
        disposable.add(
            repository.getOfferDetails(id)
                .map(OfferDetailsMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.offerDetailsLoadedSuccess(it) }, ::loadingError)
        )
    }

    /**
     * The action buttons come with the offer's details, so the details are requested again.
     */
    override fun getOfferActionButton(id: Int) {
        // A fresh OfferDetailsMapper is made, as in getOfferDetails. The two calls differ only in
        // which listener method receives the mapped result.
        disposable.add(
            repository.getOfferDetails(id)
                .map(OfferDetailsMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.offerActionButtonLoadedSuccess(it) }, ::loadingError)
        )
    }

    /**
     * Failures go to onLoadingError, not offerActionError, since this is a load rather than an
     * action.
     */
    override fun getProjectByOffers(id: Int) {
        disposable.add(
            repository.getProjectByOffers(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::projectByOffersLoaded, ::loadingError)
        )
    }

    /**
     * offerTypeEnum is not sent to the server. It is only handed back to offerAddedToFavorite
     * along with id.
     */
    override fun addOfferToFavorite(id: Int, offerTypeEnum: OfferTypeEnum) {
        disposable.add(
            repository.addOfferToFavorite(offerBody(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.offerAddedToFavorite(id, offerTypeEnum) }, ::actionError)
        )
    }

    /**
     * Only item.id goes to the server, but the whole item is returned to offerRemovedFromFavorite.
     */
    override fun removeOfferFromFavorite(item: ProjectObjectItem, offerTypeEnum: OfferTypeEnum) {
        disposable.add(
            repository.removeOfferFromFavorite(item.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.offerRemovedFromFavorite(item, offerTypeEnum) }, ::actionError)
        )
    }

    /**
     * This has the same shape as addOfferToFavorite: a JSON body from offerBody, offerType echoed
     * back on success, and failures routed to offerActionError.
     */
    override fun addOfferToCompare(id: Int, offerType: OfferTypeEnum) {
        disposable.add(
            repository.addOfferToCompare(offerBody(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.offerAddedToCompare(id, offerType) }, ::actionError)
        )
    }

    /**
     * Unlike the add, removal sends the bare id instead of a JSON body.
     */
    override fun removeOfferFromCompare(id: Int, offerType: OfferTypeEnum) {
        disposable.add(
            repository.removeOfferFromCompare(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.offerRemovedFromCompare(id, offerType) }, ::actionError)
        )
    }

    /**
     * excludeId is passed to the repository unchanged; nothing is filtered locally.
     */
    override fun getRecentlyViewed(excludeId: Int) {
        disposable.add(
            repository.getRecentlyViewedOffers(excludeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::recentlyViewedLoaded, ::loadingError)
        )
    }

    /**
     * similarCriteria is passed through unchanged; nothing here checks its range.
     */
    override fun getSimilarOffers(offerId: Int, similarCriteria: Int) {
        disposable.add(
            repository.getSimilarOffers(offerId, similarCriteria)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::similarOffersLoaded, ::loadingError)
        )
    }

    /**
     * The body is {"offerId": id} as JSON.
     */
    private fun offerBody(id: Int): RequestBody {
        val json = JSONObject()
        // put with an Int stores a JSON number, so id 42 gives {"offerId":42}, not a quoted
        // string.
        json.put("offerId", id)
        // The media type marks the body as JSON. RequestBody.create(MediaType, String) encodes the
        // string in the charset named there, UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
    }

    private fun projectByOffersLoaded(response: BaseResponse<ProjectOffersData>) =
        listener.projectByOffersLoadedSuccess(response.data)

    /**
     * recentlyViewedLoaded and similarOffersLoaded both take SimilarOffersData, but they feed
     * different listener methods.
     */
    private fun recentlyViewedLoaded(response: BaseResponse<SimilarOffersData>) =
        listener.recentlyViewedLoadedSuccess(response.data)

    private fun similarOffersLoaded(response: BaseResponse<SimilarOffersData>) =
        listener.similarOffersLoadedSuccess(response.data)

    private fun actionError(throwable: Throwable) =
        listener.offerActionError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
