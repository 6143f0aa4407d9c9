package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the details of a booked place.
 */
interface PlaceDetailInteractor : BaseInteractorProtocol {
    /**
     * Keyed by booking id, not by place id.
     */
    fun getPlaceDetail(bookingId: Int)
}
