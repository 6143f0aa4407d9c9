/*
 * Fetches a single advert by id and passes its data to the listener. Results come back on the
 * Android main thread. The subscription is kept in the inherited disposable container.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.AdvertData
import ru.talneren.superdom.data.http.repository.boundary.AdvertsRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.AdvertDetailsInteractor
import ru.talneren.superdom.domain.listener.AdvertDetailsListener

/**
 * Loads an advert and hands it to the listener on the main thread.
 */
class AdvertDetailsInteractorImpl(
    private val repository: AdvertsRepository
) : BaseInteractor<AdvertDetailsListener>(), AdvertDetailsInteractor {

    /**
     * The id is passed to the repository unchanged; every call issues a new request.
     */
    override fun getAdvert(advertId: String) {
        disposable.add(
            repository.getAdvert(advertId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::advertLoaded, ::loadingError)
        )
    }

    /**
     * Only the unwrapped data reaches the listener.
     */
    private fun advertLoaded(response: BaseResponse<AdvertData>) = listener.onData(response.data)

    /**
     * Any failure of the advert request ends up here, with title and message built from the same
     * throwable.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
