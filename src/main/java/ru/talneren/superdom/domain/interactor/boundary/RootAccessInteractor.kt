package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for access to a place.
 */
interface RootAccessInteractor : BaseInteractorProtocol
