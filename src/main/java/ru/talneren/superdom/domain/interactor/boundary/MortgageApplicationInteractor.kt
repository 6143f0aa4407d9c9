package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for one mortgage application and its bank solutions.
 */
interface MortgageApplicationInteractor : BaseInteractorProtocol {
    /**
     * id is a String, and the same id serves getBanksSolutions.
     */
    fun getApplication(id: String)

    fun getBanksSolutions(id: String)
}
