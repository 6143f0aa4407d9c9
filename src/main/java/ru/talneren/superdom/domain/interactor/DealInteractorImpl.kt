/*
 * Loads a deal and its stages from the public-zone repository and sends filled-in form data for a
 * deal's stages, reporting each outcome to the listener on the Android main thread. Each public
 * method subscribes to one repository call and adds the subscription to the inherited disposable
 * container. Success goes to a private handler that passes on the response's data, and failure
 * goes to a handler that turns the throwable into a title and message. The two loads share one
 * error callback, while sending has its own.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.ServiceFormData
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.DealResponse
import ru.talneren.superdom.data.http.model.response.data.DealStagesData
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.DealInteractor
import ru.talneren.superdom.domain.listener.DealListener

class DealInteractorImpl(private val repository: PublicZoneRepository) :
    BaseInteractor<DealListener>(), DealInteractor {

    override fun getDeal(dealId: String) {
        disposable.add(
            repository.getDeal(dealId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::dealLoadSuccess, ::loadingError)
        )
    }

    override fun getDealStage(dealId: String) {
        disposable.add(
            repository.getDealStages(dealId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::dealStagesLoadSuccess, ::loadingError)
        )
    }

    /**
     * The list is cast to a star-projected element type to fit ServiceFormData, and a null list
     * passes through unchanged.
     */
    override fun sendDealData(dealId: String, data: ArrayList<DynamicResultFormItem<Any>>?) {
        disposable.add(
            repository.sendDealData(dealId, ServiceFormData(data as ArrayList<DynamicResultFormItem<*>>?))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::dealStagesUpdateSuccess, ::sendDataDealStagesError)
        )
    }

    /**
     * The listener gets only the data payload, not the BaseResponse wrapper.
     */
    private fun dealStagesLoadSuccess(response: BaseResponse<DealStagesData>) =
        listener.onDealStagesLoadSuccess(response.data)

    private fun dealLoadSuccess(response: BaseResponse<DealResponse>) =
        listener.onDealLoadSuccess(response.data)

    /**
     * Of the stages data returned after sending, only postMessage reaches the listener.
     */
    private fun dealStagesUpdateSuccess(response: BaseResponse<DealStagesData>) =
        listener.onDealStagesUpdateSuccess(response.data.postMessage)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun sendDataDealStagesError(throwable: Throwable) =
        listener.onSendDataDealStagesError(getErrorTitle(throwable), getErrorMessage(throwable))
}
