package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the list of the user's mortgage applications.
 */
interface MortgageApplicationsInteractor : BaseInteractorProtocol {
    /**
     * Loads the whole list at once; there is no page argument.
     */
    fun getApplications()
}
