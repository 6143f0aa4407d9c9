package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for cancelling a booking.
 */
interface CancelBookingInteractor : BaseInteractorProtocol
