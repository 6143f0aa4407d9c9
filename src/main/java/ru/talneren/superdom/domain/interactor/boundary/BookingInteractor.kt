package ru.talneren.superdom.domain.interactor.boundary

import okhttp3.RequestBody
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for booking an offer: its rates, the new booking, the buyer's form, then the summary and
 * the confirm request.
 */
interface BookingInteractor : BaseInteractorProtocol {
    fun getBookingConfirm(bookingId: Int)

    fun bookingConfirm(body: RequestBody, bookingId: Int)

    fun getBookingRates(offerId: Int)

    /**
     * Creates the booking for the chosen rate; its id is what the form and confirm calls take.
     */
    fun createBooking(offerId: Int, bookingRateId: Int)

    fun getBookingForm(bookingId: Int)

    fun sendBookingForm(bookingId: Int, answers: ArrayList<DynamicResultFormItem<*>>)
}
