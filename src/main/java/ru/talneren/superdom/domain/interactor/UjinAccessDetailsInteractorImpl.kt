/*
 * Loads the details of one access point by id and sends it the open command, both through
 * UjinAccessRepository. Each subscription is added to the inherited disposable, and results are
 * observed on the Android main thread. Both requests share one error handler, so the listener gets
 * the same onLoadingError whichever call failed.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.AccessDetailsData
import ru.talneren.superdom.data.http.repository.boundary.UjinAccessRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.UjinAccessDetailsInteractor
import ru.talneren.superdom.domain.listener.UjinAccessDetailsListener

/**
 * Loads one gate or intercom and opens it; results reach the listener on the main thread.
 */
class UjinAccessDetailsInteractorImpl(
    private val repository: UjinAccessRepository
) : BaseInteractor<UjinAccessDetailsListener>(), UjinAccessDetailsInteractor {

    override fun loadDetails(targetId: Int) {
        disposable.add(
            repository.getAccessDetails(targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::detailsLoaded, ::loadingError)
        )
    }

    /**
     * The open response's value is ignored; only its success triggers onAccessOpened.
     */
    override fun openAccess(targetId: Int) {
        disposable.add(
            repository.openAccess(targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onAccessOpened() }, ::loadingError)
        )
    }

    /**
     * response.data is passed on unchanged, with no default for a missing value.
     */
    private fun detailsLoaded(response: BaseResponse<AccessDetailsData>) =
        listener.onDetailsLoaded(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
