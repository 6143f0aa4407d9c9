/*
 * The interactor takes no arguments and keeps no state. Each getLoyaltyProgramData call starts one
 * repository request and holds its subscription in disposable. On the main thread, the answer's
 * data goes to onData and an error goes to onLoadingError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.LoyaltyProgramData
import ru.talneren.superdom.data.http.repository.boundary.LoyaltyProgramRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyProgramInteractor
import ru.talneren.superdom.domain.listener.LoyaltyProgramListener

/**
 * Loads the loyalty programme and hands it to the listener on the main thread.
 */
class LoyaltyProgramInteractorImpl(
    private val repository: LoyaltyProgramRepository
) : BaseInteractor<LoyaltyProgramListener>(), LoyaltyProgramInteractor {

    /**
     * Repeated calls are not merged or cancelled, so each one produces its own onData or
     * onLoadingError call, in the order the answers arrive.
     */
    override fun getLoyaltyProgramData() {
        disposable.add(
            repository.getLoyaltyProgramData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::programLoaded, ::loadingError)
        )
    }

    private fun programLoaded(response: BaseResponse<LoyaltyProgramData>) =
        listener.onData(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
