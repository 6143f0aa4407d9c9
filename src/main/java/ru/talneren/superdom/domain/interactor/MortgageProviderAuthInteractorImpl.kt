/*
 * Each sendAuthCode call passes the code string unchanged to MortgageRepository and holds the
 * subscription in disposable. On the main thread, success calls onAuthCodeSendSuccess and an error
 * becomes a title and message.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.MortgageProviderAuthInteractor
import ru.talneren.superdom.domain.listener.MortgageProviderAuthListener

/**
 * Sends the mortgage provider's confirmation code; a refused code goes to onLoadingError.
 */
class MortgageProviderAuthInteractorImpl(
    private val repository: MortgageRepository
) : BaseInteractor<MortgageProviderAuthListener>(), MortgageProviderAuthInteractor {

    override fun sendAuthCode(code: String) {
        // The answer's body is discarded, so only success or failure reaches the listener.
        disposable.add(
            repository.sendAuthCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onAuthCodeSendSuccess() }, ::loadingError)
        )
    }

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
