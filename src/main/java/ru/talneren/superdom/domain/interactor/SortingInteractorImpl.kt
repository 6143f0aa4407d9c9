/*
 * Requests the offer sorting options from the showcase repository and passes them to the listener
 * on the Android main thread. Failures become an error title and message from the inherited
 * helpers.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.SortingData
import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.SortingInteractor
import ru.talneren.superdom.domain.listener.SortingListener

/**
 * Loads the offer sorting options; a response without items gives an empty list.
 */
class SortingInteractorImpl(
    private val repository: ShowCaseRepository
) : BaseInteractor<SortingListener>(), SortingInteractor {

    override fun getSorted() {
        disposable.add(
            repository.getSorted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::sortedLoaded, ::loadingError)
        )
    }

    /**
     * A null items list is replaced by listOf(), so the listener receives an empty list rather
     * than null.
     */
    private fun sortedLoaded(response: BaseResponse<SortingData>) =
        listener.sortedLoadedSuccess(response.data.items ?: listOf())

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
