/*
 * Fetches one booking's place details by its numeric id through PlaceDetailRepository. The
 * response's data goes to placeDetailLoadedSuccess on the main thread. Any failure becomes a title
 * and message for onLoadingError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.talneren.superdom.data.http.repository.boundary.PlaceDetailRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor
import ru.talneren.superdom.domain.listener.PlaceDetailListener

/**
 * Interactor for the details of a booked place, over PlaceDetailRepository.
 */
class PlaceDetailInteractorImpl(
    private val repository: PlaceDetailRepository
) : BaseInteractor<PlaceDetailListener>(), PlaceDetailInteractor {

    override fun getPlaceDetail(bookingId: Int) {
        // The success lambda unwraps it.data, so the listener never sees the BaseResponse wrapper.
        disposable.add(
            repository.getPlaceDetail(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.placeDetailLoadedSuccess(it.data) },
                    { listener.onLoadingError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }
}
