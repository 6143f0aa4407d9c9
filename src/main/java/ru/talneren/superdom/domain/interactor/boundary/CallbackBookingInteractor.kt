/*
 * Loads a callback booking form and sends its filled data; neither call returns anything.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.request.CallbackBookingFormData
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface CallbackBookingInteractor : BaseInteractorProtocol {
    /**
     * offerId defaults to null, so the form can be loaded without an offer.
     */
    fun loadCallbackBookingForm(offerId: Int? = null)
    fun sendPoolData(callbackBookingFormData: CallbackBookingFormData)
}
