package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the offer suggestions of a building; params are sent as query parameters.
 */
interface OfferApartmentInteractor : BaseInteractorProtocol {
    /**
     * Keys and values must already be strings, as query parameters are.
     */
    fun getOfferByCategory(params: Map<String, String>)
}
