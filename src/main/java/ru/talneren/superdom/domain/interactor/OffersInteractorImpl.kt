/*
 * Each getOffers call sends its params map unchanged to ShowCaseRepository and keeps the
 * subscription in disposable. The answer's data goes to offersLoadedSuccess on the main thread,
 * and a failure goes to onLoadingError as a title and a message.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.OffersData
import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.OffersInteractor
import ru.talneren.superdom.domain.listener.OffersListener

/**
 * Loads one page of offers and hands it to the listener on the main thread.
 */
class OffersInteractorImpl(
    private val repository: ShowCaseRepository
) : BaseInteractor<OffersListener>(), OffersInteractor {

    /**
     * Any page selection travels inside params. Earlier requests are not cancelled, so two pages
     * requested together may arrive out of order.
     */
    override fun getOffers(params: Map<String, String>) {
        disposable.add(
            repository.getOffers(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::offersLoaded, ::loadingError)
        )
    }

    private fun offersLoaded(response: BaseResponse<OffersData>) =
        listener.offersLoadedSuccess(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
