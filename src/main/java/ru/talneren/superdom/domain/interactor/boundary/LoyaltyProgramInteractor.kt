package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the loyalty programme.
 */
interface LoyaltyProgramInteractor : BaseInteractorProtocol {
    /**
     * Takes no arguments; there is no partner or category to choose.
     */
    fun getLoyaltyProgramData()
}
