/*
 * Two independent requests go to NewPlacementMainRepository, each held in disposable and answered
 * on the main thread. getSectionInfo hands the sections data and the caller's initOther flag to
 * onSectionInfoData. loadActiveOrders hands the orders data to onActiveOrdersData. Neither keeps
 * state, and both failures go to onLoadingError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.OrdersData
import ru.talneren.superdom.data.http.model.response.data.PlacementSectionsData
import ru.talneren.superdom.data.http.repository.boundary.NewPlacementMainRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.NewPlacementMainInteractor
import ru.talneren.superdom.domain.listener.NewPlacementMainListener

/**
 * The placement tab: its sections (all, or the one named by target) and the active orders.
 * initOther is handed back with the sections unchanged.
 */
class NewPlacementMainInteractorImpl(
    private val repository: NewPlacementMainRepository
) : BaseInteractor<NewPlacementMainListener>(), NewPlacementMainInteractor {

    override fun getSectionInfo(target: String?, initOther: Boolean?) {
        // Only target reaches the repository. initOther is captured by the lambda, so each answer
        // is paired with the flag of the call that asked for it, even when two calls overlap.
        disposable.add(
            repository.getSectionInfo(target)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sectionInfoLoaded(it, initOther) }, ::loadingError)
        )
    }

    override fun loadActiveOrders() {
        disposable.add(
            repository.getActiveOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::activeOrdersLoaded, ::loadingError)
        )
    }

    private fun sectionInfoLoaded(response: BaseResponse<PlacementSectionsData>, initOther: Boolean?) =
        listener.onSectionInfoData(response.data, initOther)

    private fun activeOrdersLoaded(response: BaseResponse<OrdersData>) =
        listener.onActiveOrdersData(response.data)

    /**
     * A failure of either request ends here, and nothing tells the listener which one it was.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
