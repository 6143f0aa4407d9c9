package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for registering the customer at a place.
 */
interface CustomerRegistrationInteractor : BaseInteractorProtocol
