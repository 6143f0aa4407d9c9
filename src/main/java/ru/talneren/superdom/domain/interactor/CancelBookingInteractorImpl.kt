package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.BookingRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CancelBookingInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for cancelling a booking, over BookingRepository.
 */
class CancelBookingInteractorImpl(
    private val repository: BookingRepository
) : BaseInteractor<BaseListener>(), CancelBookingInteractor
