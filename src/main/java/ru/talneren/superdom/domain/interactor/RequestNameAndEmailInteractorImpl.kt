/*
 * Sends the user's name through ProfileRepository, or records that the user declined, and reports
 * to RequestNameAndEmailListener on the main thread. Sending a name returns the updated customer,
 * which is passed on through onNameSent; declining returns nothing the listener sees. Both
 * failures share onLoadingError, so the callback alone does not say which call failed.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.UpdateCustomerNameData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData
import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.RequestNameAndEmailInteractor
import ru.talneren.superdom.domain.listener.RequestNameAndEmailListener

/**
 * Saves the name the user gave, or tells the server the user refused.
 */
class RequestNameAndEmailInteractorImpl(
    private val repository: ProfileRepository
) : BaseInteractor<RequestNameAndEmailListener>(), RequestNameAndEmailInteractor {

    override fun sendName(data: UpdateCustomerNameData) {
        disposable.add(
            repository.setProfileNamesData(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::nameSent, ::loadingError)
        )
    }

    /**
     * Any response is dropped, because onRefusedSendName takes no arguments.
     */
    override fun refusedSendName() {
        disposable.add(
            repository.refusedSendName()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onRefusedSendName() }, ::loadingError)
        )
    }

    /**
     * The server's CurrentCustomerData is forwarded unchanged, so the listener gets the customer
     * as the server now holds it.
     */
    private fun nameSent(response: BaseResponse<CurrentCustomerData>) =
        listener.onNameSent(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
