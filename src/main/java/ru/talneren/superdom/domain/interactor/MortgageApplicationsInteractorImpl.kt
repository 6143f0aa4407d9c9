/*
 * Each getApplications call makes one request and holds its subscription in disposable. The
 * answer's data field reaches applicationsLoaded on the main thread, and a failure is turned into
 * a title and a message. The interactor keeps no state between calls.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationsData
import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationsInteractor
import ru.talneren.superdom.domain.listener.MortgageApplicationsListener

/**
 * Loads the mortgage applications; a failure goes to applicationsLoadedOnError.
 */
class MortgageApplicationsInteractorImpl(
    private val repository: MortgageRepository
) : BaseInteractor<MortgageApplicationsListener>(), MortgageApplicationsInteractor {

    override fun getApplications() {
        disposable.add(
            repository.getApplications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::applicationsLoaded, ::loadingError)
        )
    }

    private fun applicationsLoaded(response: BaseResponse<MortgageApplicationsData>) =
        listener.applicationsLoaded(response.data)

    /**
     * Unlike the other interactors here, errors go to applicationsLoadedOnError instead of
     * onLoadingError. The title and message are both derived from the same throwable.
     */
    private fun loadingError(throwable: Throwable) =
        listener.applicationsLoadedOnError(getErrorTitle(throwable), getErrorMessage(throwable))
}
