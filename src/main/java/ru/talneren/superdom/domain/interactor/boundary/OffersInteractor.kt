package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for pages of showcase offers; params are sent as query parameters.
 */
interface OffersInteractor : BaseInteractorProtocol {
    /**
     * Paging is done through params, since there is no page argument.
     */
    fun getOffers(params: Map<String, String>)
}
