package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for activation of access for a place.
 */
interface ActivationAccessInteractor : BaseInteractorProtocol
