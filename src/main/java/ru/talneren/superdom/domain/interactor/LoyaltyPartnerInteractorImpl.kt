/*
 * Each getPartner call starts one request to LoyaltyProgramRepository and holds its subscription
 * in disposable. On the main thread, the answer's data field goes to onData and any error becomes
 * a title and message for onLoadingError. No state is kept between calls.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.LoyaltyPartnerData
import ru.talneren.superdom.data.http.repository.boundary.LoyaltyProgramRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyPartnerInteractor
import ru.talneren.superdom.domain.listener.LoyaltyPartnerListener

/**
 * Loads a loyalty partner and hands it to the listener on the main thread.
 */
class LoyaltyPartnerInteractorImpl(
    private val repository: LoyaltyProgramRepository
) : BaseInteractor<LoyaltyPartnerListener>(), LoyaltyPartnerInteractor {

    override fun getPartner(partnerId: Int) {
        disposable.add(
            repository.getPartner(partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::partnerLoaded, ::loadingError)
        )
    }

    private fun partnerLoaded(response: BaseResponse<LoyaltyPartnerData>) =
        listener.onData(response.data)

    /**
     * Title and message are both derived from the same throwable, so one failed request gives one
     * onLoadingError call.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
