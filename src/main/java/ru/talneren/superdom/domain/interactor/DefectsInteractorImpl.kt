/*
 * Loads defect data for an optional offer and passes it to the listener on the main thread. Before
 * that, it puts a preselected status entry at the front of the status list. Failures become a
 * title and message through the base helpers.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.DefectsData
import ru.talneren.superdom.data.http.model.response.item.DefectStatusItem
import ru.talneren.superdom.data.http.repository.boundary.DefectsRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.DefectsInteractor
import ru.talneren.superdom.domain.listener.DefectsListener

class DefectsInteractorImpl(private val repository: DefectsRepository) :
    BaseInteractor<DefectsListener>(), DefectsInteractor {

    /**
     * A null offerId is passed to the repository unchanged.
     */
    override fun loadData(offerId: String?) {
        disposable.add(
            repository.loadData(offerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::loadSuccess, ::loadingError)
        )
    }

    private fun loadSuccess(response: BaseResponse<DefectsData>) {
        // Preselected "all" filter entry goes first in the status list
        val firstStatus = DefectStatusItem(0, "Все", null)
        firstStatus.isSelected = true
        // The response's list is changed in place, so two statuses become three, with the new one
        // at index 0. If statuses is null, nothing is added and the data is still delivered.
        response.data.statuses?.add(0, firstStatus)
        listener.onData(response.data)
    }

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
