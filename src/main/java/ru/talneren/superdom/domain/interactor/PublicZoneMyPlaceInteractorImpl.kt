/*
 * Lists the user's places and deletes them one at a time through PublicZoneMyPlaceRepository,
 * reporting to PublicZoneMyPlaceListener on the main thread. A failed delete has its own callback,
 * onPlaceDeleteError, so it can be told apart from a failed list load, which goes to
 * onLoadingError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneMyPlaceRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PublicZoneMyPlaceInteractor
import ru.talneren.superdom.domain.listener.PublicZoneMyPlaceListener

/**
 * The user's places in the public zone. The name narrows the list to one kind (filter); null
 * asks for all of them.
 */
class PublicZoneMyPlaceInteractorImpl(
    private val repository: PublicZoneMyPlaceRepository
) : BaseInteractor<PublicZoneMyPlaceListener>(), PublicZoneMyPlaceInteractor {

    override fun getPlaces(name: String?) {
        disposable.add(
            repository.getPlaces(name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::placesLoaded, ::loadingError)
        )
    }

    /**
     * Only the booking id is sent, but the whole item is handed back to onPlaceDeleted, so the
     * listener receives the exact entry it asked to delete.
     */
    override fun deletePlace(place: ProfileMyPlaceItem) {
        disposable.add(
            repository.deletePlace(place.bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onPlaceDeleted(place) }, ::deleteError)
        )
    }

    /**
     * The data is passed on as received. No filtering by name happens here; the name only shapes
     * the request.
     */
    private fun placesLoaded(response: BaseResponse<ProfilePlaceListData>) =
        listener.onPlacesLoaded(response.data)

    private fun deleteError(throwable: Throwable) =
        listener.onPlaceDeleteError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
