package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for confirming the user at the mortgage provider with the code it sent.
 */
interface MortgageProviderAuthInteractor : BaseInteractorProtocol {
    /**
     * code is a String, so any leading zeros of the sent code are kept.
     */
    fun sendAuthCode(code: String)
}
