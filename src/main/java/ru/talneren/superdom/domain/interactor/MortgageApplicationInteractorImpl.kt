/*
 * Two independent requests are keyed by the same application id string. getApplication passes the
 * answer's data to the listener's applicationLoaded, and getBanksSolutions passes it to
 * banksSolutionsLoaded, both on the main thread. Their subscriptions share disposable. Either
 * failure goes to onLoadingError, so a failed solutions request looks the same to the listener as
 * a failed application request.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData
import ru.talneren.superdom.data.http.model.response.data.MortgageBanksSolutionsData
import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor
import ru.talneren.superdom.domain.listener.MortgageApplicationListener

/**
 * Interactor for one mortgage application and its bank solutions, over MortgageRepository.
 */
class MortgageApplicationInteractorImpl(
    private val repository: MortgageRepository
) : BaseInteractor<MortgageApplicationListener>(), MortgageApplicationInteractor {

    override fun getApplication(id: String) {
        disposable.add(
            repository.getApplication(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::applicationLoaded, ::loadingError)
        )
    }

    /**
     * The id is passed on unchanged. Nothing here requires getApplication to have succeeded first,
     * so both requests may run at once.
     */
    override fun getBanksSolutions(id: String) {
        disposable.add(
            repository.getBanksSolutions(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::banksSolutionsLoaded, ::loadingError)
        )
    }

    private fun applicationLoaded(response: BaseResponse<MortgageApplicationData>) =
        listener.applicationLoaded(response.data)

    private fun banksSolutionsLoaded(response: BaseResponse<MortgageBanksSolutionsData>) =
        listener.banksSolutionsLoaded(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
