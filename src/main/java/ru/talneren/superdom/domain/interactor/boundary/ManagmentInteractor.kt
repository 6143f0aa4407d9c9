package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for managing the smart home.
 */
interface ManagmentInteractor : BaseInteractorProtocol
