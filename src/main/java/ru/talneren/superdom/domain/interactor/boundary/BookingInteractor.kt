package ru.talneren.superdom.domain.interactor.boundary

import okhttp3.RequestBody
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for confirming a booking: its summary and the confirm request.
 */
interface BookingInteractor : BaseInteractorProtocol {
    fun getBookingConfirm(bookingId: Int)

    fun bookingConfirm(body: RequestBody, bookingId: Int)
}
