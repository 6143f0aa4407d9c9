package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the defects list of an offer.
 */
interface DefectsInteractor : BaseInteractorProtocol {
    /**
     * offerId is a nullable String, unlike the Int offer ids of booking and comparing.
     */
    fun loadData(offerId: String?)
}
