/*
 * Each getOfferByCategory call passes its params map unchanged to the repository's
 * getOffersByCategory and holds the subscription in disposable. The answer's data reaches
 * onSuggestionsLoaded on the main thread, and a failure reaches onLoadingError as a title and a
 * message.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData
import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.OfferApartmentInteractor
import ru.talneren.superdom.domain.listener.OfferApartmentListener

/**
 * Loads the offer suggestions and hands them to the listener on the main thread.
 */
class OfferApartmentInteractorImpl(
    private val repository: ShowCaseRepository
) : BaseInteractor<OfferApartmentListener>(), OfferApartmentInteractor {

    /**
     * Earlier requests are neither cached nor cancelled, so overlapping calls with different
     * params may deliver their suggestions in any order.
     */
    override fun getOfferByCategory(params: Map<String, String>) {
        disposable.add(
            repository.getOffersByCategory(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::suggestionsLoaded, ::loadingError)
        )
    }

    private fun suggestionsLoaded(response: BaseResponse<SuggestionsData>) =
        listener.onSuggestionsLoaded(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
