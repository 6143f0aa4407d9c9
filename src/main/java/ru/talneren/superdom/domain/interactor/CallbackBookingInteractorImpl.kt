/*
 * Loads the callback request form for an offer and sends the filled-in data back. Both requests
 * are observed on the Android main thread and kept in the inherited disposable container. Each
 * request has its own success handler and its own error handler, so the listener can tell a failed
 * load from a failed send.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.CallbackBookingFormData
import ru.talneren.superdom.data.http.model.response.data.CallbackFormSendData
import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem
import ru.talneren.superdom.data.http.repository.boundary.CallbackBookingRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CallbackBookingInteractor
import ru.talneren.superdom.domain.listener.CallbackBookingListener

/**
 * Loads and sends the callback request form. A failed send goes to sendPoolDataError, a failed
 * load to onLoadingError.
 */
class CallbackBookingInteractorImpl(
    private val repository: CallbackBookingRepository
) : BaseInteractor<CallbackBookingListener>(), CallbackBookingInteractor {

    /**
     * The offerId is nullable and is passed to the repository exactly as given.
     */
    override fun loadCallbackBookingForm(offerId: Int?) {
        disposable.add(
            repository.loadCallbackForm(offerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::formLoaded, ::loadingError)
        )
    }

    /**
     * The form data goes out as the caller built it; no checks are made here.
     */
    override fun sendPoolData(callbackBookingFormData: CallbackBookingFormData) {
        disposable.add(
            repository.sendPoolData(callbackBookingFormData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::poolDataSent, ::sendError)
        )
    }

    private fun formLoaded(response: BaseResponse<CallbackFormItem>) =
        listener.loadCallbackFormSuccess(response.data)

    /**
     * Only the postMessage field of the reply reaches the listener; the rest of the send result is
     * dropped.
     */
    private fun poolDataSent(response: BaseResponse<CallbackFormSendData>) =
        listener.sendPoolDataSuccess(response.data.postMessage)

    /**
     * Title and message come from the inherited helpers applied to the failed send's throwable.
     */
    private fun sendError(throwable: Throwable) =
        listener.sendPoolDataError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
