/*
 * Loads one acceptance list and reports it to the listener. getAcceptanceList subscribes to the
 * repository call and moves the outcome onto the Android main thread. From there it goes to one of
 * two private handlers. The subscription is added to the inherited disposable container alongside
 * any others.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData
import ru.talneren.superdom.data.http.repository.boundary.AcceptanceRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceListInteractor
import ru.talneren.superdom.domain.listener.AcceptanceListListener

/**
 * Loads the acceptance list; a failure goes to acceptanceListErrorLoaded, not to onLoadingError.
 */
class AcceptanceListInteractorImpl(
    private val repository: AcceptanceRepository
) : BaseInteractor<AcceptanceListListener>(), AcceptanceListInteractor {

    /**
     * Each call starts a fresh request, so two calls in a row deliver two separate results to the
     * listener.
     */
    override fun getAcceptanceList() {
        disposable.add(
            repository.getAcceptanceList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::acceptanceListLoaded, ::loadingError)
        )
    }

    /**
     * Only the data part of the response is handed on; the rest of the BaseResponse wrapper is
     * dropped here.
     */
    private fun acceptanceListLoaded(response: BaseResponse<ProfilePlaceListData>) =
        listener.acceptanceListLoadedSuccess(response.data)

    /**
     * Both strings are derived from the same throwable by the inherited helpers.
     */
    private fun loadingError(throwable: Throwable) =
        listener.acceptanceListErrorLoaded(getErrorTitle(throwable), getErrorMessage(throwable))
}
