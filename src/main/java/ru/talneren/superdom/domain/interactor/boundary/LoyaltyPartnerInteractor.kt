package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for a partner of the loyalty programme.
 */
interface LoyaltyPartnerInteractor : BaseInteractorProtocol {
    /**
     * Loads one partner by its numeric id.
     */
    fun getPartner(partnerId: Int)
}
